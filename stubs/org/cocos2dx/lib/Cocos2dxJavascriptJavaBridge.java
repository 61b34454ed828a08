// Stand-in of the cocos2d-x engine's Java-to-JS bridge (not the JS engine): it logs the script it is handed,
// so a run shows what Java told the game.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJS";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
