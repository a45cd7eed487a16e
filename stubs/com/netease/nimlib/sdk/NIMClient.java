// Stand-in for NetEase NIM SDK (not served by any registry here): the entry to the in-process IM services.
// config() keeps the cached login, initSDK() logs in with it (the SDK's auto-login); getService() hands out
// the stand-in services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.AuthServiceStandIn;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.SignallingStandIn;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.MsgServiceStandIn;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceStandIn;

public final class NIMClient {
    private static volatile LoginInfo autoLogin;

    private NIMClient() {
    }

    public static void config(Context context, LoginInfo loginInfo) {
        autoLogin = loginInfo;
    }

    public static void initSDK() {
        LoginInfo info = autoLogin;
        if (info != null) AuthServiceStandIn.instance.login(info);
    }

    public static StatusCode getStatus() {
        return AuthServiceStandIn.instance.status();
    }

    public static <T> T getService(Class<T> service) {
        Object found;
        if (service == AuthService.class || service == AuthServiceObserver.class) {
            found = AuthServiceStandIn.instance;
        } else if (service == MsgService.class || service == MsgServiceObserve.class) {
            found = MsgServiceStandIn.instance;
        } else if (service == SignallingService.class || service == SignallingServiceObserver.class) {
            found = SignallingStandIn.instance;
        } else if (service == UserService.class) {
            found = UserServiceStandIn.instance;
        } else {
            throw new IllegalArgumentException("No stand-in for " + service.getName());
        }
        return service.cast(found);
    }

    /** Forgets the cached login; StandInNim.reset() uses it between runs. */
    static void clearConfig() {
        autoLogin = null;
    }
}
