// Stand-in for NetEase NIM SDK (not served by any registry here): in-process login. A login with a non-empty
// account and token goes LOGINING -> LOGINED and succeeds; an empty one goes LOGINING -> PWD_ERROR and fails
// with 302. Logout goes to LOGOUT. Every status change reaches the registered observers.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StandInFuture;
import com.netease.nimlib.sdk.StandInObservers;
import com.netease.nimlib.sdk.StatusCode;

public final class AuthServiceStandIn implements AuthService, AuthServiceObserver {
    public static volatile AuthServiceStandIn instance = new AuthServiceStandIn();

    private final StandInObservers<StatusCode> statusObservers = new StandInObservers<>();
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile String account;

    /** The logged-in account, or null. */
    public String account() {
        return account;
    }

    public StatusCode status() {
        return status;
    }

    @Override
    public synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        setStatus(StatusCode.LOGINING);
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return StandInFuture.failure(302);
        }
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return StandInFuture.success(info);
    }

    @Override
    public synchronized void logout() {
        account = null;
        setStatus(StatusCode.LOGOUT);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        statusObservers.register(observer, register);
    }

    private void setStatus(StatusCode code) {
        status = code;
        statusObservers.notify(code);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
