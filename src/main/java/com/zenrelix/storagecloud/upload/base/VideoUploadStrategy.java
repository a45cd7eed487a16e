/*
 * Contract for uploading a video bundle with an upload token and bucket path, and for cancelling
 * result delivery.
 */
package com.zenrelix.storagecloud.upload.base;

import android.content.Context;

import org.json.JSONObject;

public interface VideoUploadStrategy {

    void cancel();

    void upload(Context mContext, VideoUploadBean mVideoUploadBean, VideoUploadCallback mVideoUploadCallback, String tokenEntity, String bucketPath, JSONObject param);
}
