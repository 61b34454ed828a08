/*
 * Before each test, the OppoAD singleton and the static banner are reset and remotecfg.url is
 * pointed at a port with nothing listening. After each test, every mobad.* property and the URL
 * are removed. start() launches the activity, waits for OppoAD's own threads and then drains the
 * main looper. The helpers read results back from the log.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Starts the app as its launcher does, each test with a new OppoAD; the config server is down unless a test serves one. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void newOppoAD() throws Exception {
        // mInstace is private, so reflection clears it, and the next getInstance starts from no
        // instance.
        Field instance = OppoAD.class.getDeclaredField("mInstace");
        instance.setAccessible(true);
        instance.set(null, null);
        // mBannerAd is static and would otherwise carry over between tests run in the same JVM.
        OppoAD.mBannerAd = null;
        // Binding port 0 picks a free port, and closing the socket right away leaves nothing
        // listening there, so the config fetch is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("remotecfg.url", "https://localhost:" + closed.getLocalPort() + "/remote/config.json");
        }
    }

    @After
    public void clearSettings() {
        // keySet is a live view of the Properties, so removeIf deletes every mobad.* a test set,
        // including ones the test never cleared.
        System.getProperties().keySet().removeIf(key -> key.toString().startsWith("mobad."));
        System.clearProperty("remotecfg.url");
    }

    static ActivityController<AppActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless the launcher's intent targets AppActivity, so start() runs exactly what the
        // launcher would.
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<AppActivity> activity = Robolectric.buildActivity(AppActivity.class, launch).setup();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Thread subclasses declared inside OppoAD, anonymous ones included, have names that
            // begin with OppoAD's name. Each is joined for up to 10 s so that its results are
            // posted before the idle.
            if (thread.getClass().getName().startsWith(OppoAD.class.getName())) {
                join(thread);
            }
        }
        idle();
        return activity;
    }

    private static void join(Thread thread) {
        try {
            thread.join(10000);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting it go on with work unfinished.
            throw new AssertionError(e);
        }
    }

    static void idle() {
        // idle runs only the tasks due now; delayed ones need idleFor.
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background threads and timers included), for 5 s at most. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, and the last check decides the result, so a condition met
        // during the final idle still counts.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        return condition.getAsBoolean();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static List<String> js() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }
}
