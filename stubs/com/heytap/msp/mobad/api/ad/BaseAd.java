// Stand-in of the ad SDK (not the real service): the load and destroy that the banner and the interstitial share.
package com.heytap.msp.mobad.api.ad;

import com.heytap.msp.mobad.api.MobAdStandIn;
import com.heytap.msp.mobad.api.listener.IBaseAdListener;

abstract class BaseAd<L extends IBaseAdListener> {
    L listener;
    boolean ready;
    boolean destroyed;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = false;
        MobAdStandIn.load(ad -> {
            if (!destroyed) {
                ready = true;
                listener.onAdReady();
            }
        }, error -> {
            if (!destroyed) {
                listener.onAdFailed(error.code, error.msg);
            }
        });
    }

    /** A destroyed ad answers its listener no more. */
    public void destroyAd() {
        destroyed = true;
    }
}
