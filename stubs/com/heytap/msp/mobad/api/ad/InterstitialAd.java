// Stand-in of the ad SDK (not the real service): an interstitial, shown and then closed as a player would.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.MobAdStandIn;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd extends BaseAd<IInterstitialAdListener> {
    public InterstitialAd(Activity activity, String posId) {
    }

    public void showAd() {
        if (!ready) {
            listener.onAdFailed(MobAdStandIn.NO_FILL, "no ad loaded");
            return;
        }
        ready = false;
        listener.onAdShow();
        MobAdStandIn.later(() -> {
            if (!destroyed) {
                listener.onAdClose();
            }
        });
    }
}
