/*
 * Uploads a list of pictures to Qiniu storage one file at a time, starting each next upload from
 * the completion handler of the previous one. upload checks its input, stores the files, token and
 * key prefix, and reads the root path from param before starting the first file. Each successful
 * result appends root path plus key to mUrls, whose size also serves as the index of the next file
 * to send. Every outcome reaches the callback through a post to the main thread, and cancel works
 * by clearing the callback so pending posts deliver nothing.
 */
package com.zenrelix.storagecloud.upload.qn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import com.zenrelix.storagecloud.upload.base.PictureUploadStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PictureUploadQnImpl implements PictureUploadStrategy {
    private static final String TAG = "PictureUploadQnImpl";
    /**
     * Cleared by cancel; every posted runnable re-reads it at run time, so a cancelled upload
     * reports neither success nor failure.
     */
    private PictureUploadCallback mPictureUploadCallback;
    private UploadManager mUploadManager;
    /**
     * Finished URLs in file order; its size is the index of the next file to upload.
     */
    private List<String> mUrls = new ArrayList<>();
    private List<File> mFiles;
    private String mToken;
    private String mPath;
    /**
     * Result URL prefix read from param, normalised to end with a slash.
     */
    private String mRootPath;

    @Override
    public void cancel() {
        mPictureUploadCallback = null;
    }

    @Override
    public void upload(Context mContext, List<File> mFiles, PictureUploadCallback mPictureUploadCallback, String mToken, String mPath, JSONObject param) {
        // Without a callback there is nowhere to report, so nothing is uploaded.
        if (mPictureUploadCallback == null) {
            return;
        }
        this.mPictureUploadCallback = mPictureUploadCallback;
        if (mFiles == null || mFiles.size() == 0) {
            // Failure is posted rather than called directly so the callback runs on the main
            // thread, like the asynchronous success path.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (PictureUploadQnImpl.this.mPictureUploadCallback != null) {
                        PictureUploadQnImpl.this.mPictureUploadCallback.onFailure();
                    }
                }
            });
            return;
        }
        this.mFiles = mFiles;
        this.mToken = mToken;
        this.mPath = mPath;
        try {
            // Expects param shaped like {"filePath":[{"rootPath":"..."}]}; a missing array or key
            // throws JSONException and lands in the failure branch below, and only the first array
            // entry is read.
            JSONArray pathArray = param.getJSONArray("filePath");
            mRootPath = null;
            if (pathArray.length() > 0) {
                JSONObject path = (JSONObject) pathArray.get(0);
                mRootPath = path.getString("rootPath");
            }
            if (!TextUtils.isEmpty(mRootPath)) {
                // For example rootPath "img" becomes "img/", so a key "a/x.jpg" later yields
                // "img/a/x.jpg".
                if (!mRootPath.endsWith("/")) {
                    mRootPath += "/";
                }
                // Only the first file starts here; the completion handler drives the rest.
                uploadFile(this.mFiles.get(0), mPictureUpCompletionHandler);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (PictureUploadQnImpl.this.mPictureUploadCallback != null) {
                            PictureUploadQnImpl.this.mPictureUploadCallback.onFailure();
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (PictureUploadQnImpl.this.mPictureUploadCallback != null) {
                        PictureUploadQnImpl.this.mPictureUploadCallback.onFailure();
                    }
                }
            });
        }
    }

    /**
     * Runs once per finished file: on success it records the URL and either uploads file number
     * mUrls.size() or, after the last one, posts the joined result; a failed file stops the chain
     * with onFailure.
     */
    private UpCompletionHandler mPictureUpCompletionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject res) {
            if (info.isOK()) {
                String resultUrl = mRootPath + key;
                Log.e(TAG, "图片上传结果-------->" + resultUrl);
                mUrls.add(resultUrl);
                if (mUrls.size() < mFiles.size()) {
                    uploadFile(mFiles.get(mUrls.size()), mPictureUpCompletionHandler);
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (mPictureUploadCallback != null) {
                                // Joins URLs with commas and no trailing comma, so two files give
                                // "u1,u2".
                                String urls = "";
                                for (int i = 0; i < mUrls.size(); i++) {
                                    urls += mUrls.get(i);
                                    if (i < mUrls.size() - 1) {
                                        urls += ",";
                                    }
                                }
                                mPictureUploadCallback.onSuccess(urls);
                            }
                        }
                    });
                }
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mPictureUploadCallback != null) {
                            mPictureUploadCallback.onFailure();
                        }
                    }
                });
            }
        }
    };

    private void uploadFile(File file, UpCompletionHandler mPictureUpCompletionHandler) {
        // The manager is created on first use and reused for later files.
        if (mUploadManager == null) {
            mUploadManager = new UploadManager();
        }
        // The stored key is the prefix mPath followed by a name generated from the original file
        // name; the handler combines this key with mRootPath.
        String newName = UploadUtil.getInstance().generateFileName(file.getName());
        String key = mPath + newName;
        mUploadManager.put(file, key, mToken, mPictureUpCompletionHandler, null);
    }
}
