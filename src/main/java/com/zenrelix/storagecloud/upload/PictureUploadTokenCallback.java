/*
 * Receives the token result for a picture upload and keeps the request's context, files, caller
 * callback and scene until it arrives. On success it starts the upload straight away with the
 * token, the scene's dated path and the server's retObj.
 */
package com.zenrelix.storagecloud.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import com.zenrelix.storagecloud.upload.qn.PictureUploadQnImpl;

import java.util.List;

import org.json.JSONObject;

class PictureUploadTokenCallback implements GetTokenUtil.OnGetTokenCallback {

    final Context context;

    final List files;

    final PictureUploadCallback callback;

    final int scene;

    PictureUploadTokenCallback(UploadUtil uploadUtil, Context context, List files, PictureUploadCallback callback, int scene) {
        this.context = context;
        this.files = files;
        this.callback = callback;
        this.scene = scene;
    }

    @Override
    public void onSuccess(String uploadToken, JSONObject object) {
        new PictureUploadQnImpl().upload(context, files, callback, uploadToken, UploadConstants.getUploadPath(scene), object);
    }

    @Override
    public void onFailure() {
        // Posting to the main looper means the caller's onFailure runs on the main thread,
        // whatever thread reported the failure.
        new Handler(Looper.getMainLooper()).post(new PictureFailureTask(this));
    }

}
