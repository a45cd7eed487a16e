// Stand-in for NetEase NIM SDK (not served by any registry here): reads of the IM user directory.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /** From the local copy of the directory: only accounts known here. */
    List<NimUserInfo> getUserInfoList(List<String> accounts);

    /** From the directory "server". */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
