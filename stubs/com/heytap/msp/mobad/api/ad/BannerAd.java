// Stand-in of the ad SDK (not the real service): a plain banner, whose view is a coloured strip.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd extends BaseAd<IBannerAdListener> {
    private final TextView view;

    public BannerAd(Activity activity, String posId) {
        view = new TextView(activity);
        view.setText("Banner ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1565C0);
        view.setMinHeight(120);
    }

    public View getAdView() {
        return view;
    }
}
