// Stand-in for NetEase NERtc (not served by any registry here): extra data of a user's leave; the in-process
// room has none and passes null.
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
}
