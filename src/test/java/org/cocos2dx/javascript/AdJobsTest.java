package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.msp.mobad.api.MobAdStandIn;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.sihai.fengkuangdoujiangshi.nearme.gamecenter.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.time.Duration;

/** The ad jobs, run as the game's JS runs them: through AppActivity's static methods, on a tall screen. */
@Config(qualifiers = "w360dp-h800dp")
public class AdJobsTest extends AppTest {
    private static final String IMAGE = Paths.get("src/main/res/drawable/ad_close.png").toUri().toString();

    private static View view(View root, int id) {
        return root.findViewById(id);
    }

    private static CharSequence text(View root, int id) {
        return ((TextView) view(root, id)).getText();
    }

    private static boolean imageShown(View root, int id) throws InterruptedException {
        // The image is decoded off the main thread and set through a post, so a single idle may
        // come too early.
        return waitFor(() -> ((ImageView) view(root, id)).getDrawable() != null);
    }

    @Test
    public void videoHandsRewardOrEarlyCloseToJS() throws Exception {
        start();
        // With no properties set, the first video pays the full reward, which JS receives as 100.
        AppActivity.playVideo();
        assertTrue(waitFor(() -> js().contains("JSFun(\"video\", 100)")));
        // Set before the second play so that this video is closed before its reward, which JS is
        // then expected to receive as 50.
        System.setProperty("mobad.closeEarly", "true");
        // mRewardVideoAd is static on OppoAD, and isReady turns true only once the video reloaded
        // after the first play has loaded.
        assertTrue(waitFor(() -> OppoAD.mRewardVideoAd.isReady()));
        AppActivity.playVideo();
        assertTrue(waitFor(() -> js().contains("JSFun(\"video\", 50)")));
    }

    @Test
    public void videoNotLoadedHandsZeroUntilReloaded() {
        // Filling is switched off before start, so the first video load fails and JS gets
        // videoload 0, and a play with nothing loaded gives video 0.
        System.setProperty("mobad.fill", "false");
        start();
        assertTrue(js().contains("JSFun(\"videoload\", 0)"));
        AppActivity.playVideo();
        assertTrue(js().contains("JSFun(\"video\", 0)"));
        System.clearProperty("mobad.fill");
        AppActivity.reLoadVideo();
        idle();
        // The last call is the one checked, because the earlier videoload 0 is still in the log.
        // The answer to reLoadVideo arrives only after the idle.
        assertEquals("JSFun(\"videoload\", 1)", js().get(js().size() - 1));
    }

    @Test
    public void interstitialShowsAndClosesToBigBanner() {
        System.setProperty("mobad.title", "Big one");
        OppoAD ad = OppoAD.getInstance();
        start();
        // The ad shows at once because start() already idled the interstitial's load.
        AppActivity.showInsertAd();
        assertTrue(logs(OppoAD.TAG).contains("mInterstitialAd onAdShow"));
        idle();
        // After idling, the big native banner is expected to be visible and filled from an ad
        // carrying the title set above.
        assertEquals(View.VISIBLE, view(ad.view_native_banner_big, R.id.native_ad_container_banner_big).getVisibility());
        assertEquals("Big one", text(ad.view_native_banner_big, R.id.title_tv_big).toString());
    }

    @Test
    public void interstitialNotLoadedIsCreatedAgain() {
        System.setProperty("mobad.fill", "false");
        start();
        System.clearProperty("mobad.fill");
        // Filling is back on, but this interstitial has already failed. Showing it is expected to
        // replace it with a new object and keep the big banner hidden; after the idle, the new one
        // loads and the second call shows it.
        InterstitialAd failed = OppoAD.mInterstitialAd;
        AppActivity.showInsertAd();
        assertNotSame(failed, OppoAD.mInterstitialAd);
        assertEquals(View.GONE, view(OppoAD.getInstance().view_native_banner_big, R.id.native_ad_container_banner_big).getVisibility());
        idle();
        AppActivity.showInsertAd();
        assertTrue(logs(OppoAD.TAG).contains("mInterstitialAd onAdShow"));
    }

    @Test
    public void nativeAdShowsAtYAndClosesToBigBanner() throws Exception {
        System.setProperty("mobad.title", "First");
        System.setProperty("mobad.image", IMAGE);
        start();
        OppoAD ad = OppoAD.getInstance();
        // Kept so the test can check that closing the ad replaces its data.
        INativeAdvanceData shown = ad.mINativeAdData;
        AppActivity.showNativeAd(300);
        View container = view(ad.view_native, R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(300f, container.getTranslationY(), 0f);
        assertEquals("First", text(ad.view_native, R.id.title_tv_new).toString());
        assertTrue(imageShown(ad.view_native, R.id.img_iv_new));
        // Outside crazy mode, the right close mark shows at once and the left one stays gone.
        assertEquals(View.VISIBLE, view(ad.view_native, R.id.close_iv_right).getVisibility());
        assertEquals(View.GONE, view(ad.view_native, R.id.close_iv_left).getVisibility());
        // Clicking the close button is expected to hide the ad, load new data and bring up the big
        // banner.
        view(ad.view_native, R.id.close_iv_right_btn).performClick();
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertNotSame(shown, ad.mINativeAdData);
        assertEquals(View.VISIBLE, view(ad.view_native_banner_big, R.id.native_ad_container_banner_big).getVisibility());
    }

    @Test
    public void crazyCloseXComesAfterTheDelayOnOneSideScaled() {
        start();
        OppoAD ad = OppoAD.getInstance();
        // These flags are set straight on the instance after start, so no config is needed.
        // sxCrazy 1.5 is the scale the close button is expected to get.
        ad.isCrazyAds = true;
        ad.crazyAdsXRandPos = true;
        ad.crazyAdsXShrinkArea = true;
        ad.sxCrazy = 1.5;
        AppActivity.showNativeAd(0);
        View right = view(ad.view_native, R.id.close_iv_right_btn);
        View left = view(ad.view_native, R.id.close_iv_left_btn);
        // In crazy mode, neither close button shows at first.
        assertEquals(View.GONE, right.getVisibility());
        assertEquals(View.GONE, left.getVisibility());
        // Advances the looper's clock by 1200 ms so the delayed reveal runs. The side is random,
        // so the test takes whichever button became visible.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1200));
        View shown = right.getVisibility() == View.VISIBLE ? right : left;
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(1.5f, shown.getScaleX(), 0f);
        assertTrue(shown.hasOnClickListeners());
    }

    @Test
    public void expiredNativeAdShowsInterstitialInstead() {
        // Every ad made from now on reports isAdValid false. The native ad is expected to stay
        // hidden and the interstitial to show in its place.
        System.setProperty("mobad.valid", "false");
        start();
        AppActivity.showNativeAd(0);
        assertEquals(View.GONE, view(OppoAD.getInstance().view_native, R.id.native_ad_container).getVisibility());
        assertTrue(logs(OppoAD.TAG).contains("mInterstitialAd onAdShow"));
    }

    @Test
    public void videoCreativeBindsMediaView() {
        System.setProperty("mobad.creative", "13");
        start();
        OppoAD ad = OppoAD.getInstance();
        AppActivity.showNativeAd(0);
        assertEquals(View.VISIBLE, view(ad.view_native, R.id.video_container).getVisibility());
        idle();
        assertTrue(logs(OppoAD.TAG).contains("原生视频开始"));
        AppActivity.closeNativeAd();
        assertEquals(View.GONE, view(ad.view_native, R.id.native_ad_container).getVisibility());
    }

    @Test
    public void bannerShowsAndHidingRefreshesIt() {
        System.setProperty("mobad.title", "Nav one");
        start();
        OppoAD ad = OppoAD.getInstance();
        AppActivity.bannerState(true);
        assertEquals(View.VISIBLE, ad.view_native_banner.getVisibility());
        assertEquals("Nav one", text(ad.view_native_banner, R.id.title_tv).toString());
        System.setProperty("mobad.title", "Nav two");
        AppActivity.bannerState(false);
        assertEquals(View.GONE, ad.view_native_banner.getVisibility());
        idle();
        // Hiding is expected to load a new ad into the banner, which shows the new title after the
        // idle.
        assertEquals("Nav two", text(ad.view_native_banner, R.id.title_tv).toString());
    }

    @Test
    public void expiredNativeBannerFallsBackThroughItsCopyToPlainBanner() {
        System.setProperty("mobad.valid", "false");
        start();
        AppActivity.bannerState(true);
        // An expired native banner stays hidden, and the plain BannerAd's view is shown instead;
        // that view is the one OppoAD keeps in view_banner.
        assertEquals(View.GONE, OppoAD.getInstance().view_native_banner.getVisibility());
        assertEquals(View.VISIBLE, OppoAD.mBannerAd.getAdView().getVisibility());
        assertEquals(OppoAD.mBannerAd.getAdView(), OppoAD.getInstance().view_banner);
    }

    @Test
    public void bigBannerShowsItsAdAndAnExpiredOneIsHiddenAndReloaded() throws Exception {
        System.setProperty("mobad.title", "Big one");
        System.setProperty("mobad.image", IMAGE);
        start();
        View big = OppoAD.getInstance().view_native_banner_big;
        AppActivity.showNative_Banner_Big();
        assertEquals(View.VISIBLE, view(big, R.id.native_ad_container_banner_big).getVisibility());
        assertEquals("Big one", text(big, R.id.title_tv_big).toString());
        assertTrue(imageShown(big, R.id.icon_iv_big));
        assertNotNull(((ImageView) view(big, R.id.banner_close_big)).getDrawable());
        // Set before hiding, so the ad loaded after the hide is expired. Clearing the property
        // afterwards makes the next load valid.
        System.setProperty("mobad.valid", "false");
        AppActivity.hideNative_Banner_Big();
        idle();
        System.clearProperty("mobad.valid");
        AppActivity.showNative_Banner_Big();
        // The expired ad is expected to keep the big banner hidden and to start another load,
        // which the idle completes.
        assertEquals(View.GONE, view(big, R.id.native_ad_container_banner_big).getVisibility());
        idle();
        AppActivity.showNative_Banner_Big();
        assertEquals(View.VISIBLE, view(big, R.id.native_ad_container_banner_big).getVisibility());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void smallScreenShowsSmallBannerForBigOne() {
        start();
        AppActivity.showNative_Banner_Big();
        assertEquals(View.VISIBLE, OppoAD.getInstance().view_native_banner.getVisibility());
        assertEquals(View.GONE, view(OppoAD.getInstance().view_native_banner_big, R.id.native_ad_container_banner_big).getVisibility());
    }

    @Test
    public void destroyDestroysTheNativeAd() {
        start().destroy();
        assertTrue(logs(MobAdStandIn.TAG).contains("NativeAdvanceAd destroyed"));
    }
}
