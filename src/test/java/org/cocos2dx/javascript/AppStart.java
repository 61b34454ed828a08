/*
 * Pumps the main looper after setup in step with real time. OppoAD's background threads get
 * wall-clock time, while the looper runs what they post and any timers that fall due.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The app's start under Robolectric, its Android host here; not a test (the README's start command runs it):
 * AppActivity is built, created, started and resumed, and the main looper runs for a few seconds while the
 * app's log goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        // 50 rounds of 100 ms give 5 s of real time and 5 s of looper time.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
