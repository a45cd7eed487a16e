// Stand-in for Tencent Bugly's CrashReport (crash reporting service): the served SDK uploads to
// Tencent's servers, which can't be reached here, so reports stay on the device: caught exceptions
// and the device/user details are written to the Android log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private static final String TAG = "CrashReport";

    private static boolean initialized;
    private static String userId;
    private static String deviceModel;

    private CrashReport() {
    }

    public static class UserStrategy {
        private String appChannel;

        public UserStrategy(Context context) {
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        initialized = true;
        Log.i(TAG, "crash reports kept on the device (app " + appId + ", channel "
                + (strategy == null ? null : strategy.getAppChannel()) + ")");
    }

    public static void setDeviceModel(Context context, String model) {
        deviceModel = model;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable throwable) {
        if (!initialized) return;
        Log.e(TAG, "caught exception (user " + userId + ", device " + deviceModel + ")", throwable);
    }
}
