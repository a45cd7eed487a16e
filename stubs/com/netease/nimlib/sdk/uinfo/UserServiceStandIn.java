// Stand-in for NetEase NIM SDK (not served by any registry here): the IM user directory, in process. Profiles
// enter it only through StandInNim.updateUserInfo (what the app's server does when it pushes a profile to IM);
// fetching copies them into the local copy that getUserInfoList reads.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StandInFuture;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserServiceStandIn implements UserService {
    public static volatile UserServiceStandIn instance = new UserServiceStandIn();

    private final Map<String, NimUserInfo> server = new HashMap<>();
    private final Map<String, NimUserInfo> local = new HashMap<>();

    /**
     * The SDK's UserService has no such method; here it stands in for the app server pushing a
     * profile and changes only the server map, so getUserInfoList sees the profile only after
     * fetchUserInfo copies it into the local map.
     */
    public synchronized void update(String account, String name, String avatar, GenderEnum gender) {
        server.put(account, new Info(account, name, avatar, gender));
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> accounts) {
        return pick(local, accounts);
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = pick(server, accounts);
        for (NimUserInfo info : found) local.put(info.getAccount(), info);
        return StandInFuture.success(found);
    }

    private static List<NimUserInfo> pick(Map<String, NimUserInfo> from, List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo info = from.get(account);
            if (info != null) result.add(info);
        }
        return result;
    }

    private static final class Info implements NimUserInfo {
        private final String account;
        private final String name;
        private final String avatar;
        private final GenderEnum gender;

        Info(String account, String name, String avatar, GenderEnum gender) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
            this.gender = gender;
        }

        @Override public String getAccount() { return account; }
        @Override public String getName() { return name; }
        @Override public String getAvatar() { return avatar; }
        @Override public GenderEnum getGenderEnum() { return gender; }
    }
}
