// Stand-in of the cocos2d-x engine's activity (a plain stand-in, not the engine): its content, a black frame, stands
// for the game's GL view, and as there is no GL thread here, runOnGLThread runs its task on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout glView = new FrameLayout(this);
        glView.setBackgroundColor(Color.BLACK);
        setContentView(glView);
    }

    public void runOnGLThread(Runnable runnable) {
        // Called on the UI thread, this runs the task at once, whereas cocos2d-x always queues it
        // for its GL thread.
        runOnUiThread(runnable);
    }
}
