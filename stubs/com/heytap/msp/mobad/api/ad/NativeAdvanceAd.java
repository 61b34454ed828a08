// Stand-in of the ad SDK (not the real service): a native advance ad, loaded from the stand-in service.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.MobAdStandIn;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;

import java.util.Collections;

public class NativeAdvanceAd {
    private final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MobAdStandIn.load(ad -> listener.onAdSuccess(Collections.singletonList(ad)),
                error -> listener.onAdFailed(error.code, error.msg));
    }

    public void destroyAd() {
        Log.i(MobAdStandIn.TAG, "NativeAdvanceAd destroyed");
    }
}
