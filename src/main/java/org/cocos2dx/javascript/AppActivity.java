/*
 * Links the game to the OppoAD singleton in both directions. onCreate must run before anything
 * else: it publishes the activity in gActivity, derives isSmall from the screen's aspect ratio,
 * and then starts OppoAD and its banner. Answers go back through JSFun and JSFunNumber, which
 * build a JSFun(name, value) call to run on the GL thread. onDestroy lets OppoAD release its ads
 * before the activity's own teardown.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.nearme.game.sdk.GameCenterSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's JS reaches the ad jobs through its static methods
 * (jsb.reflection.callStaticMethod), which run OppoAD on the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and left set by onDestroy. Every static method reaches the activity through
     * it, so any of them called before onCreate throws a NullPointerException.
     */
    public static AppActivity gActivity;
    /** The screen is too short for the big native banner. */
    public boolean isSmall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gActivity = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Compares the long side with 1.8 times the short side, so orientation does not matter. A
        // 360x800 screen gives 800 < 648, which is false. A 320x470 screen gives 470 < 576, which
        // is true, and so does 1080x1920 (1920 < 1944).
        isSmall = Math.max(metrics.widthPixels, metrics.heightPixels) < 1.8f * Math.min(metrics.widthPixels, metrics.heightPixels);
        // gActivity and isSmall are both set before OppoAD starts, so they already hold during
        // init, and LoadBanner runs after init.
        OppoAD.getInstance().init(this, this);
        OppoAD.getInstance().LoadBanner();
    }

    @Override
    protected void onDestroy() {
        // OppoAD releases its ads while the activity is still alive, and super.onDestroy runs
        // last.
        OppoAD.getInstance().onDestroy();
        super.onDestroy();
    }

    /** Starts the game center. The game's app secret is not part of this project, so none is given. */
    public static void oppoInit() {
        GameCenterSDK.init("", gActivity);
    }

    public void JSFun(String name, int value) {
        evalJS(name, String.valueOf(value));
    }

    public void JSFunNumber(String name, float value) {
        // String.valueOf(float) always writes a decimal point, so 2f reaches JS as 2.0, which JS
        // reads as the number 2.
        evalJS(name, String.valueOf(value));
    }

    private void evalJS(final String name, final String value) {
        // The call runs on the GL thread, where the Cocos2d-x JS engine runs, not on the caller's
        // thread. name goes inside a JS string literal unchanged and value goes in bare as a
        // number, so JSFun("video", 100) evaluates JSFun("video", 100) in JS.
        runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("JSFun(\"" + name + "\", " + value + ")"));
    }

    private static void onUiThread(Runnable job) {
        // runOnUiThread runs the job at once when called on the UI thread and posts it otherwise,
        // so calls made from the UI thread, as the tests make them, finish before returning.
        gActivity.runOnUiThread(job);
    }

    public static void playVideo() {
        onUiThread(() -> OppoAD.getInstance().playVideo());
    }

    public static void reLoadVideo() {
        onUiThread(() -> OppoAD.getInstance().reLoadVideo());
    }

    public static void showInsertAd() {
        onUiThread(() -> OppoAD.getInstance().showInsertAd());
    }

    public static void showNativeAd(final int yp) {
        // yp is passed on untouched, and the tests expect it as the native container's
        // translationY (300 gives 300f).
        onUiThread(() -> OppoAD.getInstance().showNativeAd(yp));
    }

    public static void closeNativeAd() {
        onUiThread(() -> OppoAD.getInstance().closeNativeAd());
    }

    public static void bannerState(final boolean show) {
        onUiThread(() -> OppoAD.getInstance().bannerState(show));
    }

    public static void showNative_Banner_Big() {
        onUiThread(() -> OppoAD.getInstance().showNative_Banner_Big());
    }

    public static void hideNative_Banner_Big() {
        onUiThread(() -> OppoAD.getInstance().hideNative_Banner_Big());
    }
}
