/*
 * Entry point for uploads and holder of the shared upload config. After initConfig, each upload
 * method wraps its arguments in a token callback and asks GetTokenUtil for a token; the real
 * upload starts only once the token arrives. Without a config, the upload methods return at once
 * and never call the caller's callback.
 */
package com.zenrelix.storagecloud.upload;

import android.content.Context;
import android.text.TextUtils;

import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class UploadUtil {

    /**
     * Static, so every reference to the singleton, including GetTokenUtil's reads, sees the most
     * recent initConfig value.
     */
    private static IGetUploadConfig iGetUploadConfig;

    private static UploadUtil sInstance;

    /**
     * The instance is created lazily, and the second check inside the lock stops two callers
     * racing on first use from each creating one.
     */
    public static UploadUtil getInstance() {
        if (sInstance == null) {
            synchronized (UploadUtil.class) {
                if (sInstance == null) {
                    sInstance = new UploadUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * E.g. with uid 7, "photo.jpg" becomes a_7_<millis>_<0..9998>.jpg, and only the last dot
     * counts, so "a.b.png" keeps ".png".
     */
    public String generateFileName(String originName) {
        if (!TextUtils.isEmpty(originName) && originName.contains(".") && iGetUploadConfig != null) {
            return "a_" + iGetUploadConfig.getUid() + "_" + System.currentTimeMillis() + "_" + new Random().nextInt(9999)
                    + originName.substring(originName.lastIndexOf("."));
        }
        // A null or empty name, a name without a dot, or a missing config returns the input
        // unchanged.
        return originName;
    }

    public IGetUploadConfig getConfig() {
        return iGetUploadConfig;
    }

    public void initConfig(IGetUploadConfig iGetUploadConfig) {
        UploadUtil.iGetUploadConfig = iGetUploadConfig;
    }

    /**
     * Wraps the single file in a list so it follows the same token-then-upload path as
     * uploadPictures.
     */
    public void uploadPicture(Context context, int scene, File file, PictureUploadCallback pictureUploadCallback) {
        List<File> files = new ArrayList<>();
        files.add(file);
        uploadPictures(context, scene, files, pictureUploadCallback);
    }

    public void uploadPictures(Context context, int scene, List<File> files, PictureUploadCallback callback) {
        // When initConfig has not run, nothing is requested and the callback gets no result.
        if (iGetUploadConfig != null) {
            GetTokenUtil.getUploadToken(scene, new PictureUploadTokenCallback(this, context, files, callback, scene));
        }
    }

    public void uploadVideo(Context context, int scene, VideoUploadBean videoUploadBean, VideoUploadCallback callback) {
        if (iGetUploadConfig != null) {
            GetTokenUtil.getUploadToken(scene, new VideoUploadTokenCallback(this, context, videoUploadBean, callback, scene));
        }
    }

}
