// Stand-in for NetEase NIM SDK (not served by any registry here): a user's profile in the IM directory.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo {
    String getAccount();

    String getName();

    String getAvatar();

    GenderEnum getGenderEnum();
}
