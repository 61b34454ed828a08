package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.androidquery.AQuery;
import com.d.a.a.b.ActionBase;
import com.d.a.a.b.ActionUtils;
import com.bumptech.glide.Glide;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.sihai.fengkuangdoujiangshi.nearme.gamecenter.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OppoAD {
    public static final String TAG = "TAG_OPPOAD";
    private static AppActivity appActivity = null;
    private static OppoAD mInstace;
    ActionBase baseAction = ActionUtils.repeat(ActionUtils.sequence(new ActionBase[]{}), 2000000);
    private boolean bInsertAdLoaded;
    private final int BANNERH = 25;
    private final int BIGBANNERH = 60;
    public boolean crazyAdsXShrinkArea = false;
    public boolean crazyAdsXRandPos = false;
    public double crazyAdsXDelayTime = 1200.0d;
    public double sxNormal = 1.0d;
    public double sxCrazy = 1.0d;
    private Context mainActive = null;
    AQuery mAQuery_0330 = null;
    NativeAdvanceAd mNativeAdvanceAd = null;
    NativeAdvanceAd mNativeAdvanceAd_Copy = null;
    public static InterstitialAd mInterstitialAd = null;
    public static RewardVideoAd mRewardVideoAd = null;
    TextView mStatusTv = null;
    private View view_reward = null;
    AQuery mAQuery_native = null;
    View view_banner = null;
    View view_native_banner = null;
    int bannerShow = 1;
    boolean isNativeBanner = true;
    NativeAd mNativeAd_banner = null;
    boolean showNativeBanner = false;
    INativeAdData mINativeAdData_banner = null;
    private INativeAdData mINativeAdData_banner_big = null;
    View view_native = null;
    View view_native_banner_big = null;
    boolean playAd = false;
    boolean videoPlaying = false;
    long bannerRef = 30000;
    INativeAdvanceData mINativeAdData = null;
    private NativeAd mNativeAd_banner_big = null;
    private NativeAd mNativeAd_banner_big_Copy = null;
    private boolean isBannerBlank = true;
    public boolean useCfg = false;
    public boolean isCrazyAds = false;
    public static BannerAd mBannerAd = null;
    private int videoPlay = 0;
    private boolean loadcfg = false;

    public OppoAD() {
    }

    public static OppoAD getInstance() {
        if (mInstace == null) {
            mInstace = new OppoAD();
        }
        return mInstace;
    }

    public void init(Context context, AppActivity activity) {
        this.mainActive = context;
        appActivity = activity;
        createVideoAd();
        createNativeAdvance();
        creatorNative_Banner_Big();
        createrNative_Banner();
        createInsertAd();
    }

    public Context getContext() {
        return this.mainActive;
    }

    void LoadBanner() {
        if (this.loadcfg) {
            return;
        }
        this.loadcfg = true;
        new Thread() {
            @Override
            public void run() {
                super.run();
                OppoAD.this.parseCfg(OppoAD.this.remotecfg());
            }
        }.start();
    }

    private long dateToStamp(String dateStr) throws Exception {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse(dateStr).getTime();
    }

    private int dip2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) ((dpValue * scale) + 0.5f);
    }

    private void changeBanner() {
        View layout = this.view_native_banner.findViewById(R.id.re2);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layout.getLayoutParams();
        lp.setMargins(0, dip2px(20.0f) + BANNERH, 0, 0);
        this.view_native_banner.findViewById(R.id.re2).setLayoutParams(lp);
    }

    private void changeBannerBig() {
        View layout = this.view_native_banner_big.findViewById(R.id.re2_big);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layout.getLayoutParams();
        lp.setMargins(0, BIGBANNERH, 0, 0);
        this.view_native_banner_big.findViewById(R.id.re2_big).setLayoutParams(lp);
    }

    private String remotecfg() {
        StringBuffer sbf = new StringBuffer();
        try {
            URL url = new URL(System.getProperty("remotecfg.url", "https://config.example/remote/config.json"));
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            InputStream is = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    sbf.append(line);
                } else {
                    break;
                }
            }
            reader.close();
            connection.disconnect();
        } catch (IOException e) {
            AppActivity.oppoInit();
            e.printStackTrace();
        }
        Log.i("", sbf.toString());
        return sbf.toString();
    }

    // Applies the remote config: city blacklists, privacy window and "crazy ads" window.
    private void parseCfg(String cfg) {
        String versionName = "";
        try {
            versionName = this.mainActive.getPackageManager().getPackageInfo(this.mainActive.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "parseCfg: " + e);
        }
        JSONArray blackCity = null;
        JSONArray adsBlackCity = null;
        boolean noPrivacy = false;
        boolean crazyAds = false;
        int lureTouch = 0;
        long noPrivacyStart = 0L;
        long noPrivacyEnd = 0L;
        long crazyStart = 0L;
        long crazyEnd = 0L;
        try {
            JSONObject object = new JSONObject(cfg);
            String ignoreVersion = object.getString("ignoreVersion");
            this.bannerRef = object.getInt("bannerRefreshTime") * 1000;
            lureTouch = object.getInt("lureTouch");
            if (ignoreVersion.equals(versionName)) {
                Log.e(TAG, " 配置版本号  相同");
                lureTouch = 0;
            } else {
                Log.e(TAG, " 配置版本号  不同");
                this.useCfg = true;
                noPrivacy = object.getInt("noPrivacyToogle") == 1;
                crazyAds = object.getInt("crazyAdsToogle") == 1;
                blackCity = object.getJSONArray("blackCity");
                adsBlackCity = object.getJSONArray("adsBlackCity");
                this.crazyAdsXShrinkArea = object.getInt("crazyAdsXShrinkArea") == 1;
                this.crazyAdsXRandPos = object.getInt("crazyAdsXRandPos") == 1;
                this.crazyAdsXDelayTime = object.getDouble("crazyAdsXDelayTime") * 1000.0d;
                this.sxNormal = object.getDouble("cpAdsXScaleRate");
                this.sxCrazy = object.getDouble("crazyAdsCpAdsXScaleRate");
                try {
                    noPrivacyStart = dateToStamp(object.getString("noPrivacyStartTime"));
                    noPrivacyEnd = dateToStamp(object.getString("noPrivacyEndTime"));
                    crazyStart = dateToStamp(object.getString("crazyAdsStartTime"));
                    crazyEnd = dateToStamp(object.getString("crazyAdsEndTime"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (this.useCfg) {
            String city = getContext().getSharedPreferences("userCity", Context.MODE_PRIVATE).getString("city", "");
            Log.e(TAG, "用户City == " + city);
            boolean inBlackCity = false;
            if (blackCity != null && blackCity.length() > 0) {
                for (int i = 0; i < blackCity.length(); i++) {
                    try {
                        if (((String) blackCity.get(i)).equals(city)) {
                            inBlackCity = true;
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            boolean inAdsBlackCity = false;
            if (adsBlackCity != null && adsBlackCity.length() > 0) {
                for (int i = 0; i < adsBlackCity.length(); i++) {
                    try {
                        if (((String) adsBlackCity.get(i)).equals(city)) {
                            inAdsBlackCity = true;
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            long now = System.currentTimeMillis();
            if (inBlackCity) {
                Log.e(TAG, "");
                AppActivity.oppoInit();
                lureTouch = 0;
            } else if (noPrivacy && now >= noPrivacyStart && now <= noPrivacyEnd) {
                Log.e(TAG, "配置: 开启屏蔽游戏中心");
            } else {
                AppActivity.oppoInit();
            }
            if (!inAdsBlackCity && crazyAds && now >= crazyStart && now <= crazyEnd) {
                Log.e(TAG, "配置: 开始狂暴广告");
                this.isCrazyAds = true;
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OppoAD.this.changeBanner();
                        OppoAD.this.changeBannerBig();
                    }
                });
                lureTouch = 1;
            }
        } else {
            AppActivity.oppoInit();
        }
        if (lureTouch < 1) {
            float screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            float navH = getContext().getResources().getDisplayMetrics().density * 215.0f / screenHeight;
            appActivity.JSFunNumber("NavH", navH);
            float secondH = getContext().getResources().getDisplayMetrics().density * 125.0f / screenHeight;
            appActivity.JSFunNumber("", secondH);
        }
    }

    private void showImage(String url, ImageView img) {
        try {
            Glide.with(appActivity).load(url).into(img);
        } catch (Exception e) {
            Log.e(TAG, "loadImg Exception", e);
        }
    }

    void createVideoAd() {
        Log.e(TAG, "video create");
        this.view_reward = LayoutInflater.from(AppActivity.gActivity).inflate(R.layout.activity_reward_video, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        appActivity.addContentView(this.view_reward, lp);
        this.mStatusTv = appActivity.findViewById(R.id.status_tv);
        this.mStatusTv.setMovementMethod(new ScrollingMovementMethod());
        this.view_reward.setVisibility(View.GONE);
        mRewardVideoAd = new RewardVideoAd(getContext(), "", new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {
                Log.e(OppoAD.TAG, "video ad success!");
                OppoAD.appActivity.JSFun("videoload", 1);
            }

            @Override
            public void onAdFailed(String msg) {
                Log.e(OppoAD.TAG, "video ad failed!" + msg);
                OppoAD.appActivity.JSFun("videoload", 0);
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (OppoAD.mRewardVideoAd != null) {
                            OppoAD.mRewardVideoAd.loadAd();
                        }
                    }
                }, 5000L);
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.e(OppoAD.TAG, "video ad failed 2!" + code + "__" + msg);
            }

            @Override
            public void onLandingPageOpen() {
                Log.e(OppoAD.TAG, "video ad onLandingPageOpen!");
                OppoAD.this.view_reward.setVisibility(View.GONE);
            }

            @Override
            public void onLandingPageClose() {
                Log.e(OppoAD.TAG, "video ad onLandingPageClose!");
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        OppoAD.appActivity.JSFun("video", OppoAD.this.videoPlay != 100 ? 50 : 100);
                        if (OppoAD.mRewardVideoAd != null) {
                            OppoAD.mRewardVideoAd.loadAd();
                        }
                    }
                }, 500L);
                OppoAD.this.videoPlaying = false;
            }

            @Override
            public void onVideoPlayStart() {
                Log.e(OppoAD.TAG, "video ad play start!");
                OppoAD.this.videoPlay = 0;
            }

            @Override
            public void onVideoPlayComplete() {
                Log.e(OppoAD.TAG, "video ad play compelete!");
            }

            @Override
            public void onVideoPlayError(String msg) {
                Log.e(OppoAD.TAG, "video ad play error!");
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        OppoAD.appActivity.JSFun("video", 0);
                        if (OppoAD.mRewardVideoAd != null) {
                            OppoAD.mRewardVideoAd.loadAd();
                        }
                    }
                }, 300L);
            }

            @Override
            public void onVideoPlayClose(long playTime) {
                Log.e(OppoAD.TAG, "video ad onVideoPlayClose!");
                OppoAD.this.videoPlaying = false;
                OppoAD.this.view_reward.setVisibility(View.GONE);
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        OppoAD.appActivity.JSFun("video", OppoAD.this.videoPlay != 100 ? 50 : 100);
                        if (OppoAD.mRewardVideoAd != null) {
                            OppoAD.mRewardVideoAd.loadAd();
                        }
                    }
                }, 500L);
            }

            @Override
            public void onAdClick(long playTime) {
                Log.e(OppoAD.TAG, "video ad clicked!");
            }

            @Override
            public void onReward(Object... args) {
                OppoAD.this.videoPlay = 100;
                Log.e(OppoAD.TAG, "video ad onReward!");
            }
        });
        this.view_reward.setVisibility(View.GONE);
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().setFetchTimeout(3000L).build();
        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }

    void createrNative_Banner() {
        if (this.view_native_banner == null) {
            if (this.isBannerBlank) {
                this.view_native_banner = LayoutInflater.from(getContext()).inflate(R.layout.activity_native_advance_text_icon_512_512_blank, null);
            } else {
                this.view_native_banner = LayoutInflater.from(getContext()).inflate(R.layout.activity_native_advance_text_icon_512_512, null);
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            appActivity.addContentView(this.view_native_banner, lp);
            this.view_native_banner.setVisibility(View.GONE);
            ActionUtils.bind(this.baseAction).to(this.view_native_banner.findViewById(R.id.action_bn));
        }
        this.mNativeAd_banner = new NativeAd(getContext(), "xxx", new INativeAdListener() {
            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            @RequiresApi(api = 21)
            public void onAdSuccess(List<INativeAdData> iNativeAdDataList) {
                if (iNativeAdDataList != null && iNativeAdDataList.size() > 0) {
                    OppoAD.this.mINativeAdData_banner = iNativeAdDataList.get(0);
                    Log.e(OppoAD.TAG, "原生banner加载成功！！！！！！ ");
                    if (OppoAD.this.mINativeAdData_banner == null || !OppoAD.this.mINativeAdData_banner.isAdValid()) {
                        Log.e(OppoAD.TAG, "原生banner广告过时，加载普通banner");
                        OppoAD.this.showNativeBanner = false;
                        OppoAD.this.view_native_banner.setVisibility(View.GONE);
                        OppoAD.this.createrNative_Banner_Copy();
                        return;
                    }
                    OppoAD.this.layoutNavBanner();
                }
            }

            @Override
            public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
                Log.e(OppoAD.TAG, "调用原生广告统计方法出错,错误码：" + nativeAdError.toString());
                OppoAD.this.createrNative_Banner_Copy();
            }

            @Override
            public void onAdFailed(NativeAdError adError) {
                OppoAD.this.showNativeBanner = false;
                Log.e(OppoAD.TAG, "" + adError.toString());
                OppoAD.this.view_native_banner.setVisibility(View.GONE);
                OppoAD.this.createrNative_Banner_Copy();
            }
        });
        if (this.mNativeAd_banner != null) {
            this.mNativeAd_banner.loadAd();
        }
    }

    void createrNative_Banner_Copy() {
        if (this.mNativeAd_banner != null) {
            this.mNativeAd_banner.destroyAd();
        }
        this.mNativeAd_banner = new NativeAd(getContext(), "xxx", new INativeAdListener() {
            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            @RequiresApi(api = 21)
            public void onAdSuccess(List<INativeAdData> iNativeAdDataList) {
                if (iNativeAdDataList != null && iNativeAdDataList.size() > 0) {
                    OppoAD.this.mINativeAdData_banner = iNativeAdDataList.get(0);
                    Log.e(OppoAD.TAG, "原生banner Copy加载成功！！！！！！ ");
                    if (OppoAD.this.mINativeAdData_banner == null || !OppoAD.this.mINativeAdData_banner.isAdValid()) {
                        Log.e(OppoAD.TAG, "原生banner广告过时，加载普通banner");
                        OppoAD.this.showNativeBanner = false;
                        OppoAD.this.view_native_banner.setVisibility(View.GONE);
                        OppoAD.this.createBannnerAd();
                        return;
                    }
                    OppoAD.this.layoutNavBanner();
                }
            }

            @Override
            public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
                Log.e(OppoAD.TAG, "调用原生广告统计方法出错,错误码：" + nativeAdError.toString());
                OppoAD.this.createBannnerAd();
            }

            @Override
            public void onAdFailed(NativeAdError adError) {
                OppoAD.this.showNativeBanner = false;
                Log.e(OppoAD.TAG, "" + adError.toString());
                OppoAD.this.view_native_banner.setVisibility(View.GONE);
                OppoAD.this.createBannnerAd();
            }
        });
        if (this.mNativeAd_banner != null) {
            this.mNativeAd_banner.loadAd();
        }
    }

    void createNativeAdvance() {
        if (this.mNativeAdvanceAd == null) {
            this.view_native = LayoutInflater.from(AppActivity.gActivity).inflate(R.layout.activity_native_advance_640x320, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            appActivity.addContentView(this.view_native, lp);
            ActionUtils.bind(this.baseAction).to(this.view_native.findViewById(R.id.click_bn_new));
            this.mAQuery_native = new AQuery(this.view_native);
            this.view_native.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
            this.mNativeAdvanceAd = new NativeAdvanceAd(getContext(), "", new INativeAdvanceLoadListener() {
                @Override
                public void onAdSuccess(List<INativeAdvanceData> iNativeAdvanceDataList) {
                    if (iNativeAdvanceDataList != null && iNativeAdvanceDataList.size() > 0) {
                        OppoAD.this.mINativeAdData = iNativeAdvanceDataList.get(0);
                        Log.e(OppoAD.TAG, "");
                    }
                }

                @Override
                public void onAdFailed(int code, String adError) {
                    Log.e(OppoAD.TAG, "oppo原生 错误码：" + code + ",msg:" + adError);
                    OppoAD.this.createNativeAdvance_Copy();
                }
            });
            if (this.mNativeAdvanceAd == null) {
                return;
            }
        }
        this.mNativeAdvanceAd.loadAd();
    }

    void createNativeAdvance_Copy() {
        if (this.mNativeAdvanceAd_Copy == null) {
            this.mNativeAdvanceAd_Copy = new NativeAdvanceAd(getContext(), "", new INativeAdvanceLoadListener() {
                @Override
                public void onAdSuccess(List<INativeAdvanceData> iNativeAdvanceDataList) {
                    if (iNativeAdvanceDataList != null && iNativeAdvanceDataList.size() > 0) {
                        OppoAD.this.mINativeAdData = iNativeAdvanceDataList.get(0);
                        Log.e(OppoAD.TAG, "");
                    }
                }

                @Override
                public void onAdFailed(int code, String adError) {
                    Log.e(OppoAD.TAG, "oppo原生copy 错误码：" + code + ",msg:" + adError);
                }
            });
            if (this.mNativeAdvanceAd_Copy == null) {
                return;
            }
        }
        this.mNativeAdvanceAd_Copy.loadAd();
    }

    void layoutNavBanner() {
        if (!this.mINativeAdData_banner.isAdValid()) {
            Log.e(TAG, "layoutNavBanner Err: " + this.mINativeAdData_banner.isAdValid());
            return;
        }
        this.showNativeBanner = true;
        hideBanner();
        Log.e(TAG, "onAdSuccess: " + this.mINativeAdData_banner.isAdValid());
        if (this.mINativeAdData_banner.getIconFiles() != null && this.mINativeAdData_banner.getIconFiles().size() > 0) {
            showImage(this.mINativeAdData_banner.getIconFiles().get(0).getUrl(), this.view_native_banner.findViewById(R.id.icon_iv));
        }
        if (this.mINativeAdData_banner.getLogoFile() != null) {
            showImage(this.mINativeAdData_banner.getLogoFile().getUrl(), appActivity.findViewById(R.id.logo_iv));
        }
        TextView titletv = this.view_native_banner.findViewById(R.id.title_tv);
        TextView desctv = this.view_native_banner.findViewById(R.id.desc_tv);
        Button actionBn = this.view_native_banner.findViewById(R.id.action_bn);
        ImageView bannerClose = this.view_native_banner.findViewById(R.id.banner_close);
        titletv.setText(this.mINativeAdData_banner.getTitle() != null ? this.mINativeAdData_banner.getTitle() : "");
        desctv.setText(this.mINativeAdData_banner.getDesc() != null ? this.mINativeAdData_banner.getDesc() : "");
        showImage("drawable://" + R.drawable.ad_close, bannerClose);
        bannerClose.setClickable(true);
        bannerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OppoAD.this.hideBanner();
                OppoAD.this.view_native_banner.setVisibility(View.GONE);
            }
        });
        actionBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OppoAD.this.playAd = true;
                OppoAD.this.mINativeAdData_banner.onAdClick(v);
            }
        });
        this.view_native_banner.findViewById(R.id.native_ad_container_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OppoAD.this.playAd = true;
                OppoAD.this.mINativeAdData_banner.onAdClick(v);
            }
        });
        actionBn.setText(this.mINativeAdData_banner.getClickBnText() != null ? this.mINativeAdData_banner.getClickBnText() : "");
        this.mINativeAdData_banner.onAdShow(appActivity.findViewById(R.id.native_ad_container_banner));
    }

    void hideBanner() {
        if (this.view_banner != null) {
            this.view_banner.setVisibility(View.GONE);
        }
    }

    void createInsertAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroyAd();
        }
        mInterstitialAd = new InterstitialAd(appActivity, "");
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.e(OppoAD.TAG, "mInterstitialAd onAdReady");
                OppoAD.this.bInsertAdLoaded = true;
            }

            @Override
            public void onAdFailed(String msg) {
                Log.e(OppoAD.TAG, "mInterstitialAd onAdFailed:errMsg=" + (msg == null ? "" : msg));
                OppoAD.this.bInsertAdLoaded = false;
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.e(OppoAD.TAG, "mInterstitialAd onAdFailed:s=" + msg);
                OppoAD.this.bInsertAdLoaded = false;
            }

            @Override
            public void onAdShow() {
                Log.e(OppoAD.TAG, "mInterstitialAd onAdShow");
            }

            @Override
            public void onAdClose() {
                Log.e(OppoAD.TAG, "mInterstitialAd onAdClose");
                OppoAD.mInterstitialAd.loadAd();
                OppoAD.this.showNative_Banner_Big();
            }

            @Override
            public void onAdClick() {
                Log.e(OppoAD.TAG, " mInterstitialAd onAdClick");
            }
        });
        mInterstitialAd.loadAd();
    }

    void showInsertAd() {
        Log.e(TAG, "");
        if (mInterstitialAd != null && this.bInsertAdLoaded) {
            mInterstitialAd.showAd();
            return;
        }
        createInsertAd();
        showNative_Banner_Big();
    }

    void playVideo() {
        if (mRewardVideoAd == null) {
            createVideoAd();
            Log.e(TAG, "视频广告还没加载成功");
        } else if (mRewardVideoAd.isReady()) {
            this.view_reward.setVisibility(View.VISIBLE);
            mRewardVideoAd.showAd();
            this.videoPlaying = true;
            return;
        } else {
            mRewardVideoAd.loadAd();
        }
        appActivity.JSFun("video", 0);
    }

    void showNativeAd(int yp) {
        hideCloseX();
        if (this.mINativeAdData == null || !this.mINativeAdData.isAdValid()) {
            createNativeAdvance();
            showInsertAd();
            return;
        }
        this.view_native.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
        this.view_native.findViewById(R.id.native_ad_container).setTranslationY(yp);
        bannerState(false);
        if (this.mINativeAdData.getCreativeType() == 3) {
            if (this.mINativeAdData.getIconFiles() != null && this.mINativeAdData.getIconFiles().size() > 0) {
                showImage(this.mINativeAdData.getIconFiles().get(0).getUrl(), appActivity.findViewById(R.id.img_iv_new));
            }
        } else if (this.mINativeAdData.getImgFiles() != null && this.mINativeAdData.getImgFiles().size() > 0) {
            showImage(this.mINativeAdData.getImgFiles().get(0).getUrl(), appActivity.findViewById(R.id.img_iv_new));
        }
        this.mAQuery_native.find(R.id.title_tv_new).text(this.mINativeAdData.getTitle() != null ? this.mINativeAdData.getTitle() : "");
        this.mAQuery_native.find(R.id.desc_tv_new).text(this.mINativeAdData.getDesc() != null ? this.mINativeAdData.getDesc() : "");
        final View.OnClickListener close_li = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OppoAD.this.mINativeAdData.getCreativeType() == 13) {
                    OppoAD.this.mINativeAdData.release();
                }
                OppoAD.this.view_native.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                OppoAD.this.createNativeAdvance();
                OppoAD.this.showNative_Banner_Big();
            }
        };
        if (this.isCrazyAds) {
            if (this.crazyAdsXRandPos) {
                // Randomly place the close button on the right or the left side.
                final boolean showRight = Math.random() < 0.5d;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OppoAD.this.hideCloseX();
                        if (OppoAD.this.crazyAdsXShrinkArea) {
                            if (showRight) {
                                OppoAD.this.view_native.findViewById(R.id.close_iv_right).setVisibility(View.VISIBLE);
                                OppoAD.this.view_native.findViewById(R.id.close_iv_right_btn).setVisibility(View.VISIBLE);
                                OppoAD.this.mAQuery_native.find(R.id.close_iv_right_btn).clicked(close_li);
                                OppoAD.this.view_native.findViewById(R.id.close_iv_right_btn).setScaleX((float) OppoAD.this.sxCrazy);
                                OppoAD.this.view_native.findViewById(R.id.close_iv_right_btn).setScaleY((float) OppoAD.this.sxCrazy);
                                return;
                            }
                            OppoAD.this.view_native.findViewById(R.id.close_iv_left).setVisibility(View.VISIBLE);
                            OppoAD.this.view_native.findViewById(R.id.close_iv_left_btn).setVisibility(View.VISIBLE);
                            OppoAD.this.mAQuery_native.find(R.id.close_iv_left_btn).clicked(close_li);
                            OppoAD.this.view_native.findViewById(R.id.close_iv_left_btn).setScaleX((float) OppoAD.this.sxCrazy);
                            OppoAD.this.view_native.findViewById(R.id.close_iv_left_btn).setScaleY((float) OppoAD.this.sxCrazy);
                        } else if (showRight) {
                            OppoAD.this.view_native.findViewById(R.id.close_iv_right).setVisibility(View.VISIBLE);
                            OppoAD.this.view_native.findViewById(R.id.close_iv_right_btn).setVisibility(View.VISIBLE);
                            OppoAD.this.mAQuery_native.find(R.id.close_iv_right_btn).clicked(close_li);
                        } else {
                            OppoAD.this.view_native.findViewById(R.id.close_iv_left).setVisibility(View.VISIBLE);
                            OppoAD.this.view_native.findViewById(R.id.close_iv_left_btn).setVisibility(View.VISIBLE);
                            OppoAD.this.mAQuery_native.find(R.id.close_iv_left_btn).clicked(close_li);
                        }
                    }
                }, (long) this.crazyAdsXDelayTime);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OppoAD.this.hideCloseX();
                        OppoAD.this.view_native.findViewById(R.id.close_iv_right).setVisibility(View.VISIBLE);
                        if (OppoAD.this.crazyAdsXShrinkArea) {
                            OppoAD.this.view_native.findViewById(R.id.close_iv_right_btn).setVisibility(View.VISIBLE);
                            OppoAD.this.mAQuery_native.find(R.id.close_iv_right_btn).clicked(close_li);
                            OppoAD.this.view_native.findViewById(R.id.close_iv_right_btn).setScaleX((float) OppoAD.this.sxCrazy);
                            OppoAD.this.view_native.findViewById(R.id.close_iv_right_btn).setScaleY((float) OppoAD.this.sxCrazy);
                            return;
                        }
                        OppoAD.this.view_native.findViewById(R.id.close_iv_right_btn).setVisibility(View.VISIBLE);
                        OppoAD.this.mAQuery_native.find(R.id.close_iv_right_btn).clicked(close_li);
                    }
                }, (long) this.crazyAdsXDelayTime);
            }
        } else {
            this.view_native.findViewById(R.id.close_iv_right).setVisibility(View.VISIBLE);
            this.view_native.findViewById(R.id.close_iv_right_btn).setVisibility(View.VISIBLE);
            this.mAQuery_native.find(R.id.close_iv_right_btn).clicked(close_li);
            this.view_native.findViewById(R.id.close_iv_right_btn).setScaleX((float) this.sxNormal);
            this.view_native.findViewById(R.id.close_iv_right_btn).setScaleY((float) this.sxNormal);
        }
        this.mAQuery_native.find(R.id.click_bn_new).text(this.mINativeAdData.getClickBnText() != null ? this.mINativeAdData.getClickBnText() : "");
        this.mINativeAdData.setInteractListener(new INativeAdvanceInteractListener() {
            @Override
            public void onShow() {
                Log.d(OppoAD.TAG, " oppo原生广告 展示");
            }

            @Override
            public void onClick() {
                Log.e(OppoAD.TAG, " oppo原生广告 点击");
                OppoAD.this.playAd = true;
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(OppoAD.TAG, " oppo原生广告 出错" + code + ",msg:" + msg);
            }
        });
        NativeAdvanceContainer nativeAdvanceContainer = this.view_native.findViewById(R.id.native_ad_container);
        List<View> clickView = new ArrayList<>();
        clickView.add(this.view_native.findViewById(R.id.click_bn_new));
        clickView.add(this.view_native.findViewById(R.id.ad_box_new));
        this.mINativeAdData.bindToView(getContext(), nativeAdvanceContainer, clickView);
        if (this.mINativeAdData.getCreativeType() == 13) {
            this.view_native.findViewById(R.id.video_container).setVisibility(View.VISIBLE);
            MediaView adMedia = this.view_native.findViewById(R.id.video_container);
            this.mINativeAdData.bindMediaView(appActivity, adMedia, new INativeAdvanceMediaListener() {
                @Override
                public void onVideoPlayComplete() {
                    Log.e(OppoAD.TAG, "原生视频完成");
                }

                @Override
                public void onVideoPlayError(int code, String msg) {
                    Log.e(OppoAD.TAG, "原生视频出错 :code = " + code + ",msg = " + msg);
                }

                @Override
                public void onVideoPlayStart() {
                    Log.e(OppoAD.TAG, "原生视频开始");
                }
            });
            return;
        }
        this.view_native.findViewById(R.id.video_container).setVisibility(View.GONE);
    }

    void bannerState(boolean show) {
        if (show) {
            if (this.showNativeBanner) {
                if (this.view_native_banner == null) {
                    return;
                }
                this.view_native_banner.setVisibility(View.VISIBLE);
                return;
            } else if (this.view_banner == null) {
                return;
            } else {
                this.view_banner.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (this.view_banner != null) {
            this.view_banner.setVisibility(View.GONE);
        }
        if (this.view_native_banner != null) {
            this.view_native_banner.setVisibility(View.GONE);
            refBanner();
        }
    }

    void refBanner() {
        Log.e(TAG, "刷新Nav_Banner");
        this.mNativeAd_banner.destroyAd();
        createrNative_Banner();
    }

    void hideCloseX() {
        this.view_native.findViewById(R.id.close_iv_right).setVisibility(View.GONE);
        this.view_native.findViewById(R.id.close_iv_right_btn).setVisibility(View.GONE);
        this.view_native.findViewById(R.id.close_iv_left).setVisibility(View.GONE);
        this.view_native.findViewById(R.id.close_iv_left_btn).setVisibility(View.GONE);
    }

    void reLoadVideo() {
        if (mRewardVideoAd == null) {
            createVideoAd();
        } else if (!mRewardVideoAd.isReady()) {
            mRewardVideoAd.loadAd();
        }
    }

    void closeNativeAd() {
        this.view_native.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
        createNativeAdvance();
    }

    void creatorNative_Banner_Big() {
        if (this.view_native_banner_big == null) {
            this.view_native_banner_big = LayoutInflater.from(appActivity).inflate(R.layout.activity_native_advance_text_icon_512_512_big, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            appActivity.addContentView(this.view_native_banner_big, lp);
            this.view_native_banner_big.getHeight();
        }
        this.view_native_banner_big.findViewById(R.id.native_ad_container_banner_big).setVisibility(View.GONE);
        if (this.mNativeAd_banner_big != null) {
            this.mNativeAd_banner_big.loadAd();
            return;
        }
        this.mNativeAd_banner_big = new NativeAd(getContext(), "", new INativeAdListener() {
            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            @RequiresApi(api = 21)
            public void onAdSuccess(List<INativeAdData> iNativeAdDataList) {
                if (iNativeAdDataList != null && iNativeAdDataList.size() > 0) {
                    OppoAD.this.mINativeAdData_banner_big = iNativeAdDataList.get(0);
                    Log.e(OppoAD.TAG, "原生banner big加载成功！！！！！！ ");
                }
            }

            @Override
            public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
                Log.e(OppoAD.TAG, "" + nativeAdError.toString());
                OppoAD.this.creatorNative_Banner_Big_COPY();
            }

            @Override
            public void onAdFailed(NativeAdError nativeAdError) {
                Log.e(OppoAD.TAG, "" + nativeAdError.toString());
                OppoAD.this.creatorNative_Banner_Big_COPY();
            }
        });
        if (this.mNativeAd_banner_big != null) {
            this.mNativeAd_banner_big.loadAd();
        }
    }

    void creatorNative_Banner_Big_COPY() {
        if (this.mNativeAd_banner_big_Copy != null) {
            this.mNativeAd_banner_big_Copy.loadAd();
            return;
        }
        this.mNativeAd_banner_big_Copy = new NativeAd(getContext(), "", new INativeAdListener() {
            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            @RequiresApi(api = 21)
            public void onAdSuccess(List<INativeAdData> iNativeAdDataList) {
                if (iNativeAdDataList != null && iNativeAdDataList.size() > 0) {
                    OppoAD.this.mINativeAdData_banner_big = iNativeAdDataList.get(0);
                    Log.e(OppoAD.TAG, "原生banner big加载成功！！！！！！ ");
                }
            }

            @Override
            public void onAdFailed(NativeAdError nativeAdError) {
                OppoAD.this.view_native_banner_big.findViewById(R.id.native_ad_container_banner_big).setVisibility(View.GONE);
                Log.e(OppoAD.TAG, "" + nativeAdError.toString());
            }

            @Override
            public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
                Log.e(OppoAD.TAG, "" + nativeAdError.toString());
            }
        });
        if (this.mNativeAd_banner_big_Copy != null) {
            this.mNativeAd_banner_big_Copy.loadAd();
        }
    }

    void hideNative_Banner_Big() {
        if (appActivity.isSmall) {
            return;
        }
        this.view_native_banner_big.findViewById(R.id.native_ad_container_banner_big).setVisibility(View.GONE);
        creatorNative_Banner_Big();
    }

    void showNative_Banner_Big() {
        if (appActivity.isSmall) {
            bannerState(true);
        } else if (this.mINativeAdData_banner_big != null && this.mINativeAdData_banner_big.isAdValid()) {
            this.view_native_banner_big.findViewById(R.id.native_ad_container_banner_big).setVisibility(View.VISIBLE);
            bannerState(false);
            if (this.mINativeAdData_banner_big.getIconFiles() != null) {
                this.mINativeAdData_banner_big.getIconFiles().size();
            }
            if (this.mINativeAdData_banner_big.getImgFiles() != null && this.mINativeAdData_banner_big.getImgFiles().size() > 0) {
                showImage(this.mINativeAdData_banner_big.getImgFiles().get(0).getUrl(), this.view_native_banner_big.findViewById(R.id.icon_iv_big));
            }
            if (this.mINativeAdData_banner_big.getLogoFile() != null) {
                showImage(this.mINativeAdData_banner_big.getLogoFile().getUrl(), this.view_native_banner_big.findViewById(R.id.logo_iv_big));
            }
            TextView titletv = this.view_native_banner_big.findViewById(R.id.title_tv_big);
            TextView desctv = this.view_native_banner_big.findViewById(R.id.desc_tv_big);
            Button actionBn = this.view_native_banner_big.findViewById(R.id.action_bn_big);
            ImageView bannerClose = this.view_native_banner_big.findViewById(R.id.banner_close_big);
            titletv.setText(this.mINativeAdData_banner_big.getTitle() != null ? this.mINativeAdData_banner_big.getTitle() : "");
            desctv.setText(this.mINativeAdData_banner_big.getDesc() != null ? this.mINativeAdData_banner_big.getDesc() : "");
            showImage("drawable://" + R.drawable.ad_close, bannerClose);
            bannerClose.setClickable(true);
            bannerClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OppoAD.this.hideNative_Banner_Big();
                }
            });
            actionBn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OppoAD.this.playAd = true;
                    OppoAD.this.mINativeAdData_banner_big.onAdClick(v);
                }
            });
            this.view_native_banner_big.findViewById(R.id.native_ad_container_banner_big).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OppoAD.this.playAd = true;
                    OppoAD.this.mINativeAdData_banner_big.onAdClick(v);
                }
            });
            actionBn.setText(this.mINativeAdData_banner_big.getClickBnText() != null ? this.mINativeAdData_banner_big.getClickBnText() : "");
            actionBn.setVisibility(View.GONE);
            this.mINativeAdData_banner_big.onAdShow(this.view_native_banner_big.findViewById(R.id.native_ad_container_banner_big));
        } else {
            Log.e(TAG, "原生big  banner广告过时");
            hideNative_Banner_Big();
        }
    }

    void createBannnerAd() {
        if (this.view_banner != null) {
            this.view_banner.setVisibility(View.GONE);
        }
        if (mBannerAd != null) {
            mBannerAd.loadAd();
            return;
        }
        mBannerAd = new BannerAd(appActivity, "xxx");
        mBannerAd.setAdListener(new IBannerAdListener() {
            @Override
            public void onAdFailed(String msg) {
                Log.d(OppoAD.TAG, "Bannner onAdFailed:errMsg=" + (msg == null ? "" : msg));
            }

            @Override
            public void onAdReady() {
                Log.d(OppoAD.TAG, "Bannner onAdReady");
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.d(OppoAD.TAG, "Bannner onAdFailed:s=" + msg);
            }

            @Override
            public void onAdShow() {
                Log.d(OppoAD.TAG, "Bannner onAdShow");
            }

            @Override
            public void onAdClose() {
                Log.d(OppoAD.TAG, "Bannner onAdClose");
            }

            @Override
            public void onAdClick() {
                Log.d(OppoAD.TAG, "Bannner onAdClick");
                OppoAD.this.playAd = true;
            }
        });
        this.view_banner = mBannerAd.getAdView();
        if (this.view_banner != null) {
            FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerLayoutParams.gravity = Gravity.BOTTOM;
            appActivity.addContentView(this.view_banner, bannerLayoutParams);
        }
        mBannerAd.loadAd();
    }

    public void onDestroy() {
        if (this.mNativeAdvanceAd != null) {
            this.mNativeAdvanceAd.destroyAd();
        }
        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroyAd();
            mRewardVideoAd = null;
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.destroyAd();
            mInterstitialAd = null;
        }
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
            mBannerAd = null;
        }
        if (this.mNativeAd_banner != null) {
            this.mNativeAd_banner.destroyAd();
        }
        if (this.mNativeAd_banner_big != null) {
            this.mNativeAd_banner_big.destroyAd();
        }
    }
}
