/*
 * Runnable that hands a failed token fetch to the video caller's callback, which it reads from the
 * token callback, and does nothing when no callback was given.
 */
package com.zenrelix.storagecloud.upload;

import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

class VideoFailureTask implements Runnable {
    final VideoUploadTokenCallback tokenCallback;

    VideoFailureTask(VideoUploadTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public void run() {
        VideoUploadCallback videoUploadCallback = tokenCallback.callback;
        if (videoUploadCallback != null) {
            videoUploadCallback.onFailure();
        }
    }
}
