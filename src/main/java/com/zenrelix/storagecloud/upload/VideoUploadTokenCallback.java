/*
 * Receives the token result for a video upload and keeps the context, video bean, caller callback
 * and scene until it arrives. On success it starts the video upload with the token, the scene's
 * dated path and the server's retObj, which is passed on as transcodeObject.
 */
package com.zenrelix.storagecloud.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;
import com.zenrelix.storagecloud.upload.qn.VideoUploadQnImpl;

import org.json.JSONObject;

class VideoUploadTokenCallback implements GetTokenUtil.OnGetTokenCallback {

    final Context context;

    final VideoUploadBean bean;

    final VideoUploadCallback callback;

    final int scene;

    VideoUploadTokenCallback(UploadUtil uploadUtil, Context context, VideoUploadBean bean, VideoUploadCallback callback, int scene) {
        this.context = context;
        this.bean = bean;
        this.callback = callback;
        this.scene = scene;
    }

    @Override
    public void onSuccess(String uploadToken, JSONObject transcodeObject) {
        new VideoUploadQnImpl().upload(context, bean, callback, uploadToken, UploadConstants.getUploadPath(scene), transcodeObject);
    }

    @Override
    public void onFailure() {
        // Posting to the main looper means the caller's onFailure runs on the main thread,
        // whatever thread reported the failure.
        new Handler(Looper.getMainLooper()).post(new VideoFailureTask(this));
    }

}
