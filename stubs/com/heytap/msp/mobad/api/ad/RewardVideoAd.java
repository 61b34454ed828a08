// Stand-in of the ad SDK (not the real service): a reward video, whose player starts, rewards (unless
// mobad.closeEarly is true), completes and closes.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.MobAdStandIn;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final IRewardVideoAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores the params, so a fetch timeout set through RewardVideoAdParams.Builder has
     * no effect here, whereas the real SDK applies those params to the load.
     */
    public void loadAd(RewardVideoAdParams params) {
        loadAd();
    }

    public void loadAd() {
        ready = false;
        MobAdStandIn.load(ad -> {
            if (!destroyed) {
                ready = true;
                listener.onAdSuccess();
            }
        }, error -> {
            if (!destroyed) {
                listener.onAdFailed(error.toString());
            }
        });
    }

    /** A destroyed ad answers its listener no more. */
    public void destroyAd() {
        destroyed = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            listener.onVideoPlayError("no video loaded");
            return;
        }
        ready = false;
        final boolean closeEarly = Boolean.getBoolean("mobad.closeEarly");
        MobAdStandIn.later(() -> {
            if (destroyed) {
                return;
            }
            listener.onVideoPlayStart();
            if (!closeEarly) {
                listener.onReward();
                listener.onVideoPlayComplete();
            }
            listener.onVideoPlayClose(closeEarly ? 5000L : 15000L);
        });
    }
}
