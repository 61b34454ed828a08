// Stand-in of the ad SDK (not the real service): what a native ad's load reports.
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

public interface INativeAdListener {
    void onAdSuccess(List<INativeAdData> list);

    void onAdError(NativeAdError error, INativeAdData data);

    void onAdFailed(NativeAdError error);
}
