// Stand-in for NetEase NERtc (not served by any registry here): one remote user's volume in a volume report.
// No audio flows in process, so no report is made; the type is what the app's callback takes.
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioVolumeInfo {
}
