// Stand-in for JPush (not served by any registry here): no push server is reachable, so init registers the
// device locally: it makes a registration id once (kept in the app's preferences, so it stays the same) unless
// push collection was denied; getRegistrationID gives it, or "" before registration. The badge number is kept
// in the same preferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jiguang.api.utils.JCollectionAuth;

import java.util.UUID;

public class JPushInterface {
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_BADGE = "badge";

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.getBoolean(JCollectionAuth.KEY_AUTH, true) || prefs.contains(KEY_REGISTRATION_ID)) return;
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void setBadgeNumber(Context context, int number) {
        prefs(context).edit().putInt(KEY_BADGE, number).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(JCollectionAuth.PREFS, Context.MODE_PRIVATE);
    }
}
