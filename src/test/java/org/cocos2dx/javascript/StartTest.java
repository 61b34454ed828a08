/*
 * Checks one launcher start. OppoAD is expected to hold the activity as its context, the status
 * text and OppoAD's three ad layouts to be direct children of the activity's content frame, and
 * the first video load to reach JS as videoload 1.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sihai.fengkuangdoujiangshi.nearme.gamecenter.R;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void launcherStartsOppoADWithItsViewsInTheActivity() {
        AppActivity activity = start().get();
        OppoAD ad = OppoAD.getInstance();
        assertSame(activity, ad.getContext());
        View content = activity.findViewById(android.R.id.content);
        for (View view : new View[] {activity.findViewById(R.id.status_tv), ad.view_native, ad.view_native_banner, ad.view_native_banner_big}) {
            assertSame(content, view.getParent());
        }
        assertTrue(js().contains("JSFun(\"videoload\", 1)"));
    }
}
