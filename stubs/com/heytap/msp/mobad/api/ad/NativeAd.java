// Stand-in of the ad SDK (not the real service): a native ad (the banners'), loaded from the stand-in service.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.MobAdStandIn;
import com.heytap.msp.mobad.api.listener.INativeAdListener;

import java.util.Collections;

public class NativeAd {
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MobAdStandIn.load(ad -> listener.onAdSuccess(Collections.singletonList(ad)), listener::onAdFailed);
    }

    public void destroyAd() {
        Log.i(MobAdStandIn.TAG, "NativeAd destroyed");
    }
}
