/*
 * Uploads a video and then, if the bean holds one, its cover image to Qiniu storage, writing each
 * resulting URL back into the same VideoUploadBean. upload checks its input, stores the bean,
 * token and key prefix, reads the root path from param and starts the video upload. The video
 * completion handler records the video URL and either starts the image upload with the image
 * handler or reports success; the image handler records the image URL and reports success.
 * Callback calls are posted to the main thread, and cancel clears the callback so those posts
 * deliver nothing.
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
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;
import com.zenrelix.storagecloud.upload.base.VideoUploadStrategy;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoUploadQnImpl implements VideoUploadStrategy {
    private final static String TAG = "VideoUploadQnImpl";
    /**
     * Cleared by cancel; each posted runnable checks it at run time, so results arriving after
     * cancel are dropped.
     */
    private VideoUploadCallback mVideoUploadCallback;
    /**
     * Shared by both completion handlers, which fill in its result URLs.
     */
    private VideoUploadBean mVideoUploadBean;
    private UploadManager mUploadManager;
    private String mToken;
    private String mPath;
    private String mRootPath;

    @Override
    public void cancel() {
        mVideoUploadCallback = null;
    }

    @Override
    public void upload(Context mContext, VideoUploadBean mVideoUploadBean, VideoUploadCallback mVideoUploadCallback, String mToken, String mPath, JSONObject param) {
        // No callback means nothing to report to, so the upload is skipped entirely.
        if (mVideoUploadCallback == null) {
            return;
        }
        this.mVideoUploadCallback = mVideoUploadCallback;
        // A missing bean is reported as failure, posted to the main thread like the other
        // outcomes.
        if (mVideoUploadBean == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (VideoUploadQnImpl.this.mVideoUploadCallback != null) {
                        VideoUploadQnImpl.this.mVideoUploadCallback.onFailure();
                    }
                }
            });
            return;
        }
        this.mVideoUploadBean = mVideoUploadBean;
        this.mToken = mToken;
        this.mPath = mPath;
        try {
            // Reads rootPath from the first element of param's "filePath" array; a missing array
            // or key throws JSONException and leads to failure below.
            JSONArray pathArray = param.getJSONArray("filePath");
            mRootPath = null;
            if (pathArray.length() > 0) {
                JSONObject path = (JSONObject) pathArray.get(0);
                mRootPath = path.getString("rootPath");
            }
            if (!TextUtils.isEmpty(mRootPath)) {
                // For example "media" becomes "media/", so key "v/a.mp4" produces the URL
                // "media/v/a.mp4".
                if (!mRootPath.endsWith("/")) {
                    mRootPath += "/";
                }
                // The video goes first; the image upload, if any, is started only from the video
                // handler.
                uploadFile(this.mVideoUploadBean.getVideoFile(), mVideoUpCompletionHandler);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (VideoUploadQnImpl.this.mVideoUploadCallback != null) {
                            VideoUploadQnImpl.this.mVideoUploadCallback.onFailure();
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (VideoUploadQnImpl.this.mVideoUploadCallback != null) {
                        VideoUploadQnImpl.this.mVideoUploadCallback.onFailure();
                    }
                }
            });
        }
    }

    /**
     * Handles the video result: on success stores root path plus key as the video URL, then chains
     * to the image upload when an image file exists, otherwise reports the bean; a failed response
     * ends the sequence with onFailure.
     */
    private UpCompletionHandler mVideoUpCompletionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject res) {
            if (info.isOK()) {
                // Guards against a bean that is absent when the result arrives, reporting failure
                // instead of dereferencing null.
                if (mVideoUploadBean == null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (mVideoUploadCallback != null) {
                                mVideoUploadCallback.onFailure();
                            }
                        }
                    });
                    return;
                }
                String resultUrl = mRootPath + key;
                Log.e(TAG, "视频上传结果-------->" + resultUrl);
                mVideoUploadBean.setResultVideoUrl(resultUrl);
                // Success waits until the image finishes, so the callback receives the bean with
                // both URLs set.
                if (mVideoUploadBean.getImageFile() != null) {
                    uploadFile(mVideoUploadBean.getImageFile(), mImageUpCompletionHandler);
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (mVideoUploadCallback != null) {
                                mVideoUploadCallback.onSuccess(mVideoUploadBean);
                            }
                        }
                    });
                }
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mVideoUploadCallback != null) {
                            mVideoUploadCallback.onFailure();
                        }
                    }
                });

            }
        }

    };

    /**
     * Second step of the chain: stores the image URL on the bean and reports success, or reports
     * failure if the image upload failed, even though the video URL is already set on the bean.
     */
    private UpCompletionHandler mImageUpCompletionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject res) {
            if (info.isOK()) {
                if (mVideoUploadBean == null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (mVideoUploadCallback != null) {
                                mVideoUploadCallback.onFailure();
                            }
                        }
                    });
                    return;
                }
                String resultUrl = mRootPath + key;
                Log.e(TAG, "图片上传结果-------->" + resultUrl);
                mVideoUploadBean.setResultImageUrl(resultUrl);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mVideoUploadCallback != null) {
                            mVideoUploadCallback.onSuccess(mVideoUploadBean);
                        }
                    }
                });
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mVideoUploadCallback != null) {
                            mVideoUploadCallback.onFailure();
                        }
                    }
                });
            }
        }
    };

    /**
     * The parameter shadows the field of the same name, so whichever handler the caller passes,
     * video or image, receives this file's result.
     */
    private void uploadFile(File file, UpCompletionHandler mVideoUpCompletionHandler) {
        // Created on first use and reused for the image upload.
        if (mUploadManager == null) {
            mUploadManager = new UploadManager();
        }
        String newName = UploadUtil.getInstance().generateFileName(file.getName());
        // The key is mPath plus a generated file name; the handlers prepend mRootPath to this key
        // to form the result URL.
        String key = mPath + newName;
        mUploadManager.put(file, key, mToken, mVideoUpCompletionHandler, null);
    }
}
