// Stand-in of the ad service (a plain stand-in, not the real service): every load of the ad classes is answered
// here, later on the main looper, with one stand-in ad or, when filling is switched off, with a failure.
// What the next ad holds is read from system properties when the load is made, so that a run (-D...) or a test
// (System.setProperty) sets it: mobad.fill (false: no fill), mobad.title, mobad.desc, mobad.button,
// mobad.creative (creative type), mobad.valid (false: expired), mobad.image (the icon, image and logo URL) and,
// for the reward video, mobad.closeEarly (true: the player is closed before the reward).
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class MobAdStandIn implements INativeAdData, INativeAdvanceData {
    public static final String TAG = "MobAdStandIn";
    public static final int NO_FILL = 10001;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String title = System.getProperty("mobad.title", "Stand-in ad");
    private final String desc = System.getProperty("mobad.desc", "An ad of the stand-in ad service");
    private final String button = System.getProperty("mobad.button", "Open");
    private final int creativeType = Integer.getInteger("mobad.creative", 0);
    private final boolean valid = !"false".equals(System.getProperty("mobad.valid"));
    private final String url = System.getProperty("mobad.image");
    private INativeAdvanceInteractListener interactListener;

    /** Answers a load later on the main looper: with the next ad, or with no fill when filling is off. */
    public static void load(final Consumer<MobAdStandIn> filled, final Consumer<NativeAdError> failed) {
        final MobAdStandIn ad = "false".equals(System.getProperty("mobad.fill")) ? null : new MobAdStandIn();
        later(() -> {
            if (ad != null) {
                filled.accept(ad);
            } else {
                failed.accept(new NativeAdError(NO_FILL, "no ad filled"));
            }
        });
    }

    public static void later(Runnable runnable) {
        MAIN.post(runnable);
    }

    private List<INativeAdFile> files() {
        return url == null ? Collections.<INativeAdFile>emptyList() : Collections.singletonList(getLogoFile());
    }

    @Override
    public List<INativeAdFile> getIconFiles() {
        return files();
    }

    @Override
    public List<INativeAdFile> getImgFiles() {
        return files();
    }

    @Override
    public INativeAdFile getLogoFile() {
        return url == null ? null : () -> url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getClickBnText() {
        return button;
    }

    @Override
    public int getCreativeType() {
        return creativeType;
    }

    @Override
    public boolean isAdValid() {
        return valid;
    }

    @Override
    public void onAdShow(View view) {
        Log.i(TAG, "shown: " + title);
    }

    @Override
    public void onAdClick(View view) {
        Log.i(TAG, "clicked: " + title);
    }

    @Override
    public void setInteractListener(INativeAdvanceInteractListener listener) {
        interactListener = listener;
    }

    @Override
    public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                onAdClick(v);
                interactListener.onClick();
            });
        }
        onAdShow(container);
        interactListener.onShow();
    }

    @Override
    public void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener) {
        Log.i(TAG, "video bound: " + title);
        later(listener::onVideoPlayStart);
    }

    @Override
    public void release() {
        Log.i(TAG, "released: " + title);
    }
}
