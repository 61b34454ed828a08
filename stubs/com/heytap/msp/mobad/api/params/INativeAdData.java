// Stand-in of the ad SDK (not the real service): a native ad's data, as OppoAD reads it.
package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

public interface INativeAdData {
    List<INativeAdFile> getIconFiles();

    List<INativeAdFile> getImgFiles();

    INativeAdFile getLogoFile();

    String getTitle();

    String getDesc();

    String getClickBnText();

    boolean isAdValid();

    void onAdShow(View view);

    void onAdClick(View view);
}
