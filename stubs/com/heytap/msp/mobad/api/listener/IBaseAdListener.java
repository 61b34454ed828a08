// Stand-in of the ad SDK (not the real service): what the banner and the interstitial report.
package com.heytap.msp.mobad.api.listener;

public interface IBaseAdListener {
    void onAdReady();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdShow();

    void onAdClose();

    void onAdClick();
}
