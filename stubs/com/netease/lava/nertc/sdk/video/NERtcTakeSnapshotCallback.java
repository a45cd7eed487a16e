// Stand-in for NetEase NERtc (not served by any registry here): receives a video snapshot (code 0 on success).
package com.netease.lava.nertc.sdk.video;

import android.graphics.Bitmap;

public interface NERtcTakeSnapshotCallback {
    void onTakeSnapshotResult(int code, Bitmap image);
}
