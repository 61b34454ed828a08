// Stand-in of the OPPO game-center (sign-in) SDK (a plain stand-in, not the service): it logs that it started.
package com.nearme.game.sdk;

import android.content.Context;
import android.util.Log;

public class GameCenterSDK {
    public static final String TAG = "GameCenterSDK";

    public static void init(String appSecret, Context context) {
        Log.i(TAG, "game center started for " + context.getPackageName());
    }
}
