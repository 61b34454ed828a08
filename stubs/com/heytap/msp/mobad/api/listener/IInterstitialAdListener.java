// Stand-in of the ad SDK (not the real service): the interstitial's listener.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener extends IBaseAdListener {
}
