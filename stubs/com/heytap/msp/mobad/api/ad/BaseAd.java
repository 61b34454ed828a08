// Stand-in of the ad SDK (not the real service): the load that the banner and the interstitial share.
package com.heytap.msp.mobad.api.ad;

import com.heytap.msp.mobad.api.MobAdStandIn;
import com.heytap.msp.mobad.api.listener.IBaseAdListener;

abstract class BaseAd<L extends IBaseAdListener> {
    L listener;
    boolean ready;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = false;
        MobAdStandIn.load(ad -> {
            ready = true;
            listener.onAdReady();
        }, error -> listener.onAdFailed(error.code, error.msg));
    }
}
