// Stand-in for NetEase NERtc (not served by any registry here): the video canvas, a plain FrameLayout that
// receives no frames (its snapshot is a blank bitmap of its size, see NERtcEx).
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.netease.lava.api.IVideoRender;

public class NERtcVideoView extends FrameLayout implements IVideoRender {
    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the last frame shown; with no frames drawn there is nothing left to clear. */
    public void clearImage() {
    }
}
