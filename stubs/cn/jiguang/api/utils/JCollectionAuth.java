// Stand-in for JPush/JCore (not served by any registry here): whether the user allowed push data collection;
// kept in the app's preferences, and JPushInterface.init registers only when it is not denied.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static final String PREFS = "jpush_stand_in";
    public static final String KEY_AUTH = "auth";

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AUTH, auth).apply();
    }
}
