/*
 * Contract for uploading a list of picture files with an upload token and bucket path, and for
 * cancelling result delivery.
 */
package com.zenrelix.storagecloud.upload.base;

import android.content.Context;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public interface PictureUploadStrategy {

    void cancel();

    void upload(Context mContext, List<File> mFiles, PictureUploadCallback mPictureUploadCallback, String tokenEntity, String bucketPath, JSONObject param);
}
