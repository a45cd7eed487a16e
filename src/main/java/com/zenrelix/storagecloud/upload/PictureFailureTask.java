/*
 * Runnable that hands a failed token fetch to the picture caller's callback, which it reads from
 * the token callback, and does nothing when no callback was given.
 */
package com.zenrelix.storagecloud.upload;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

class PictureFailureTask implements Runnable {
    final PictureUploadTokenCallback tokenCallback;

    PictureFailureTask(PictureUploadTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public void run() {
        PictureUploadCallback pictureUploadCallback = tokenCallback.callback;
        if (pictureUploadCallback != null) {
            pictureUploadCallback.onFailure();
        }
    }
}
