// Stand-in for Tencent Bugly's BuglyLog: the served SDK attaches these lines to crash reports sent
// to Tencent's servers, which can't be reached here; the lines go to the Android log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public final class BuglyLog {

    private BuglyLog() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
