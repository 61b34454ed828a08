// Stand-in of the ad SDK (not the real service): what a bound native advance ad reports.
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceInteractListener {
    void onShow();

    void onClick();

    void onError(int code, String msg);
}
