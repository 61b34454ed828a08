/*
 * Each test writes a config, usually built from the shipped stubs/remote/config.json, into a
 * temporary folder. It serves that folder with the config-server script over HTTPS on localhost
 * and points remotecfg.url at it. The user's city is stored in SharedPreferences before the app
 * starts. Results are read from OppoAD's fields, the banners' layout margins, the JS log and
 * whether GameCenterSDK logged anything.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.nearme.game.sdk.GameCenterSDK;
import com.sihai.fengkuangdoujiangshi.nearme.gamecenter.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The config is served by the stand-in config server (stubs/config-server.sh) from a folder of the test's own. */
public class RemoteConfigTest extends AppTest {
    private Process server;

    /** One server a start, each serving its test's own config. */
    @After
    public void stop() {
        if (server != null) {
            server.destroy();
        }
    }

    private static JSONObject shipped() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/remote/config.json")), StandardCharsets.UTF_8));
    }

    /** Serves the config, sets the user's city, starts the app and returns whether the game center was started. */
    private boolean startWith(JSONObject cfg, String city) throws Exception {
        // Tests that start twice would otherwise leave the first server running.
        stop();
        Path folder = Files.createTempDirectory("config");
        Files.write(Files.createDirectory(folder.resolve("remote")).resolve("config.json"), cfg.toString().getBytes(StandardCharsets.UTF_8));
        server = new ProcessBuilder("bash", "stubs/config-server.sh", "serve", folder.toString()).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line = out.readLine();
        // Skips the script's output until a line starting with "ACCEPT ". The port is taken as
        // everything after that line's last colon, so a line ending in ":40123" gives 40123.
        while (!line.startsWith("ACCEPT ")) {
            line = out.readLine();
        }
        System.setProperty("remotecfg.url", "https://localhost:" + line.substring(line.lastIndexOf(':') + 1) + "/remote/config.json");
        // commit writes synchronously, so the city is already stored when start() runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("userCity", 0).edit().putString("city", city).commit();
        start();
        return !logs(GameCenterSDK.TAG).isEmpty();
    }

    /** A window from an hour ago to an hour from now, set on the config. */
    private static JSONObject window(JSONObject cfg, String start, String end) throws Exception {
        // Formatted in the default time zone. A window from now minus one hour to now plus one
        // hour contains the start time as long as the app parses it in that same zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        return cfg.put(start, format.format(new Date(now - 3600000))).put(end, format.format(new Date(now + 3600000)));
    }

    private static JSONObject crazy() throws Exception {
        return window(shipped().put("crazyAdsToogle", 1), "crazyAdsStartTime", "crazyAdsEndTime");
    }

    private static JSONObject privacy() throws Exception {
        return window(shipped().put("noPrivacyToogle", 1), "noPrivacyStartTime", "noPrivacyEndTime");
    }

    @Test
    public void otherVersionIsAppliedAndHandsNavHToJS() throws Exception {
        // The shipped config is expected to be used (useCfg true) and to send NavH to JS.
        assertTrue(startWith(shipped(), "Wuhan"));
        assertTrue(OppoAD.getInstance().useCfg);
        assertTrue(js().stream().anyMatch(call -> call.startsWith("JSFun(\"NavH\", ")));
    }

    @Test
    public void sameVersionIsNotUsed() throws Exception {
        // The test expects a config with ignoreVersion "1.0" to be skipped, with useCfg false and
        // no crazy mode despite the open window. Its bannerRefreshTime of 7 still reaches
        // bannerRef, as 7000.
        assertTrue(startWith(crazy().put("ignoreVersion", "1.0").put("bannerRefreshTime", 7), "Wuhan"));
        assertEquals(7000, OppoAD.getInstance().bannerRef);
        assertFalse(OppoAD.getInstance().useCfg);
        assertFalse(OppoAD.getInstance().isCrazyAds);
    }

    @Test
    public void privacyWindowKeepsGameCenterOffUnlessCityIsBlack() throws Exception {
        // Inside the privacy window, the game center stays off for a city that is not on
        // blackCity. newOppoAD resets the state between the two starts of this test.
        assertFalse(startWith(privacy(), "Wuhan"));
        newOppoAD();
        assertTrue(startWith(privacy().put("blackCity", new JSONArray().put("Wuhan")), "Wuhan"));
    }

    @Test
    public void crazyWindowMovesBannersUnlessCityIsOnAdsBlackList() throws Exception {
        startWith(crazy(), "Wuhan");
        OppoAD ad = OppoAD.getInstance();
        assertTrue(ad.isCrazyAds);
        // Crazy mode is expected to set re2's top margin to 45 and re2_big's to 60, and to send no
        // NavH to JS.
        assertEquals(25 + 20, ((FrameLayout.LayoutParams) ad.view_native_banner.findViewById(R.id.re2).getLayoutParams()).topMargin);
        assertEquals(60, ((FrameLayout.LayoutParams) ad.view_native_banner_big.findViewById(R.id.re2_big).getLayoutParams()).topMargin);
        assertFalse(js().stream().anyMatch(call -> call.contains("NavH")));
        newOppoAD();
        // A user city on adsBlackCity is expected to keep crazy mode off even inside its window.
        startWith(crazy().put("adsBlackCity", new JSONArray().put("Wuhan")), "Wuhan");
        assertFalse(OppoAD.getInstance().isCrazyAds);
    }

    @Test
    public void serverDownStartsGameCenter() {
        // With the config server down, the game center still starts and useCfg stays false.
        start();
        assertTrue(!logs(GameCenterSDK.TAG).isEmpty());
        assertFalse(OppoAD.getInstance().useCfg);
    }
}
