/*
 * A camera screen built as a FrameLayout that inflates a TextureView for the preview and a
 * CameraView for touch input. It drives a CameraController, obtained in initCamera, for preview,
 * zoom, flash, photo capture and MediaRecorder video. It reports each outcome through
 * OnTakePictureListener. initCamera must run before any other method, because they all read
 * cameraController without a null check. openCamera then binds the preview either at once or when
 * the surface becomes available. The recording flag blocks photos, camera flips and flash changes
 * until stopRecording clears it.
 */
package com.zenrelix.camera.base;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.zenrelix.camera.CameraController;
import com.zenrelix.camera.CameraUtils;
import com.zenrelix.camera.ClickFilter;
import com.zenrelix.camera.R;

import e.b.a0.b_2;
import e.b.f_2;
import e.b.k;
import e.b.l;
import e.b.m;
import e.b.v.e_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TakePictureLayout extends FrameLayout {
    public Context context;
    public TextureView textureView;
    public CameraView cameraView;

    /**
     * Assigned only in initCamera; release, startRecording, takePicture and the rest dereference
     * it directly, so calling them earlier throws a NullPointerException.
     */
    public CameraController cameraController;

    public OnTakePictureListener pictureListener;

    /**
     * Holds the result of the photo-saving chain started in pictureCallback, so that release can
     * dispose it.
     */
    public e.b.t.b_2 disposable;
    /**
     * Holds the recording tick chain; stopRecording disposes it on every stop, whether the stop
     * comes from the timer, finishRecording or release.
     */
    public e.b.t.b_2 recordTimer;

    /**
     * 当前是否正在录制
     */
    public boolean recording;

    /**
     * 录制的最大时长.ms单位
     */
    public int maxDuration = 15 * 1000;

    /**
     * 视频存储路径
     */
    public String  videoPath;

    /**
     * 闪光灯是否开启
     */
    public boolean flashOn;

    /**
     * Inflating with attachToRoot true puts the layout's children inside this view, which lets
     * findViewById on this view resolve textureView and cameraView right away.
     */
    public TakePictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_take_picture, this, true);
        textureView = findViewById(R.id.textureView);
        cameraView = findViewById(R.id.cameraView);
    }

    /**
     * 设置录制的最大时间间隔
     * @param maxDuration
     */
    public void setMaxDuration(int maxDuration) {
        // No range check. startRecording divides this by 100, so any value below 100 gives 0
        // there.
        this.maxDuration = maxDuration;
    }

    /**
     * 设置照相回调监听
     * @param listener 监听
     */
    public void setOnTakePictureListener(OnTakePictureListener listener) {
        this.pictureListener = listener;
    }

    /**
     * 当前是否在录制状态
     * @return resut
     */
    public boolean isRecording() {
        return recording;
    }

    /**
     * Stopping the recorder first lets MediaRecorder finish with the camera before the controller
     * releases it. Unlike releaseResources, this leaves cameraView and the cached bitmaps alone.
     */
    public void release() {
        if (recording) {
            stopRecording();
        }
        if (disposable != null) {
            disposable.dispose();
        }

        cameraController.release();
    }

    public void initCamera(Application application) {
        cameraController = CameraController.getInstance(application);

        // Same value that stopRecording writes, so a fresh init starts in the non-recording state.
        cameraController.recordState = 0;

        /*连续对焦*/
        if (cameraController.camera != null && cameraController.cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            // Continuous picture focus is applied only to an open back camera, and only when the
            // device lists that mode. getSupportedFocusModes may return null, hence the extra
            // check.
            Camera.Parameters parameters = cameraController.camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                cameraController.camera.setParameters(parameters);
            }
        }

        // Each zoom event moves exactly one step, clamped to [0, maxZoom]. For example, with
        // maxZoom 30 and zoom 30, an increase leaves 30, while a decrease from 0 stays at 0.
        cameraView.setOnViewTouchListener(new CameraView.OnViewTouchListener() {
            @Override
            public void onZoom(boolean p_Increase) {
                CameraController cc = cameraController;
                if (cc.camera != null) {
                    Camera.Parameters parameters = cc.camera.getParameters();
                    // Devices without zoom support ignore the gesture entirely, and no parameters
                    // are written.
                    if (parameters == null || !parameters.isZoomSupported()) {
                        return;
                    }

                    int maxZoom = parameters.getMaxZoom();
                    int zoom = parameters.getZoom();
                    if (p_Increase) {
                        if (zoom < maxZoom) {
                            zoom++;
                        }
                    } else {
                        if (zoom > 0) {
                            zoom--;
                        }
                    }

                    parameters.setZoom(zoom);
                    cc.camera.setParameters(parameters);
                }
            }
        });
        // switchCamera runs only when isFrontCamera() reports false, using the TextureView's
        // current surface and size.
        if (!cameraController.isFrontCamera()) {
            cameraController.switchCamera(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }

    }

    /**
     * When the surface already exists the preview binds immediately; otherwise
     * surfaceTextureListener binds it from onSurfaceTextureAvailable.
     */
    public void openCamera() {
        if (textureView.isAvailable()) {
            startPreview();
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }

    }

    public void startPreview() {
        bindPreview(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
    }

    /**
     * Goes further than release: it also releases cameraView and recycles every non-null cached
     * Bitmap in CameraUtils. It then drops the list, so later code must expect bitmaps to be null.
     */
    public void releaseResources() {
        if (recording) {
            stopRecording();
        }
        cameraController.release();
        cameraView.release();

        /*回收缓存的图片*/
        CameraUtils cameraUtils = CameraUtils.getInstance();
        List<Bitmap> bitmaps = cameraUtils.bitmaps;
        if (bitmaps != null) {
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            cameraUtils.bitmaps.clear();
        }
        cameraUtils.bitmaps = null;
    }

    public void startRecording() {
        /*阻止用户快速点击*/
        if (ClickFilter.getInstance().isFastClick(context)) {

            return;
        }

        // A second tap during recording only shows a toast and starts nothing.
        if (recording) {
            Toast.makeText(context, R.string.xt_camera_recording_not_click, Toast.LENGTH_SHORT).show();
            return;
        }

        // The preview is rebound before recording. If the camera or profile is still missing, the
        // method returns before onRecordStart, so the listener hears nothing.
        startPreview();

        if (cameraController.camera == null || cameraController.profile == null) {
            return;
        }

        if (pictureListener != null) {
            pictureListener.onRecordStart();
        }

        // Duration divided by the 100 ms step used below. For example, 15000 gives 150, and 15050
        // also gives 150 because integer division drops the remainder.
        int cycity = maxDuration / 100;

        /*生成录制文件路径*/
        videoPath = CameraUtils.getInstance().getVideoPath();

        /*开启录制*/
        Camera camera = cameraController.camera;
        if (camera != null && cameraController.profile != null) {
            // MediaRecorder.setCamera requires an unlocked camera; stopRecording calls lock again
            // once the recorder is released.
            camera.unlock();
            // The recorder is created lazily with hint 90. A front camera overrides it to 270 on
            // every start, which is why that check sits outside the creation branch.
            if (cameraController.mediaRecorder == null) {
                cameraController.mediaRecorder = new MediaRecorder();
                cameraController.mediaRecorder.setOrientationHint(90);
            }
            if (cameraController.isFrontCamera()) {
                cameraController.mediaRecorder.setOrientationHint(270);
            }
            // reset returns the recorder to its initial state. The calls that follow keep
            // MediaRecorder's required order: camera, then sources, then profile, then output
            // file, then prepare, then start.
            cameraController.mediaRecorder.reset();
            cameraController.mediaRecorder.setCamera(cameraController.camera);
            cameraController.mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            cameraController.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
            cameraController.mediaRecorder.setProfile(cameraController.profile);
            cameraController.mediaRecorder.setOutputFile(videoPath);
            try {
                cameraController.mediaRecorder.prepare();
                cameraController.mediaRecorder.start();
            } catch (Exception e1) {
                // On a failed prepare or start, stopRecording releases the recorder and relocks
                // the camera. The early return leaves recording false and starts no timer,
                // although onRecordStart has already fired.
                e1.printStackTrace();
                stopRecording();
                return;
            }
        }

        /*计时*/
        recording = true;
        // recording becomes true only after the recorder has started. Each value the chain
        // delivers goes to onRecordTick, and its final callback stops recording and reports the
        // file.
        recordTimer = f_2.a(100L, TimeUnit.MILLISECONDS)
                .a(cycity)
                .a(io.reactivex.android.b.a_2.a())
                .a(new e_2() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener is checked on every tick because setOnTakePictureListener
                        // can replace it or set it to null mid-recording.
                        Long tick = (Long) o;
                        if (pictureListener != null) {
                            pictureListener.onRecordTick(tick);
                        }
                    }
                })
                .a(new e.b.v.a_2() {
                    @Override
                    public void run() throws Exception {
                        // Stopping first finalizes the file before the listener receives
                        // videoPath.
                        stopRecording();
                        if (pictureListener != null) {
                            pictureListener.onRecordFinished(videoPath);
                        }
                    }
                })
                .a();
    }

    public void stopRecording() {
        // Safe to call repeatedly: MediaRecorder.stop throws a RuntimeException if it is called
        // too soon after start, and that exception is caught here so the cleanup below still runs.
        cameraController.recordState = 0;
        if (cameraController.mediaRecorder != null) {
            try {
                cameraController.mediaRecorder.stop();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Release, null the field, then relock the camera. Nulling the field makes the next
        // startRecording build a fresh recorder.
        if (cameraController.mediaRecorder != null) {
            try {
                cameraController.mediaRecorder.reset();
                cameraController.mediaRecorder.release();
                cameraController.mediaRecorder = null;
                cameraController.camera.lock();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Cleared regardless of recorder errors, so photo, flip and flash become usable again.
        recording = false;
        if (recordTimer != null) {
            recordTimer.dispose();
        }
    }

    public void takePicture() {
        /*阻止用户快速点击*/
        if (ClickFilter.getInstance().isFastClick(context)) {

            return;
        }

        /*录制中,不允许拍照*/
        if (recording){
            Toast.makeText(context, R.string.xt_camera_recording_not_click, Toast.LENGTH_SHORT).show();
            return;
        }

        // The third takePicture argument is the JPEG callback, so pictureCallback receives
        // compressed bytes. A capture that fails to start, for example while one is already
        // pending, only shows a toast.
        Camera camera = cameraController.camera;
        if (camera != null) {
            try {
                camera.takePicture(null, null, pictureCallback);
            } catch (Exception e1) {
                Toast.makeText(cameraController.context, R.string.xt_camera_fail, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * After a flip, the flash flag is reset to false and the listener is told onToggle(false), so
     * UI and state agree.
     */
    public void flipCamera() {
        if (recording) {
            Toast.makeText(context, R.string.xt_camera_recording_not_flip, Toast.LENGTH_SHORT).show();
            return;
        }

        cameraController.switchCamera(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        flashOn = false;

        if (pictureListener != null) {
            pictureListener.onToggle(false);
        }
    }

    public void toggleFlash() {
        /* 前置摄像头, 不允许开启闪光灯*/
        if (cameraController.isFrontCamera()) {
            Toast.makeText(context, R.string.xt_camera_behind_can_flash, Toast.LENGTH_SHORT).show();
            return;
        }

        /*录制中, 不允许调整闪光灯*/
        if (recording) {
            Toast.makeText(context, R.string.xt_camera_recording_not_flash, Toast.LENGTH_SHORT).show();
            return;
        }

        // The flag is flipped first and flipped back when flash is unsupported, so it ends
        // unchanged: false becomes true and then false again.
        flashOn = !flashOn;
        if (!cameraController.flashSupported) {
            Toast.makeText(cameraController.context, R.string.xt_camera_not_support_flash, Toast.LENGTH_SHORT).show();
            flashOn = !flashOn;
            return;
        } else {
            Camera camera = cameraController.camera;
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters != null) {
                    if (flashOn) {
                        // TORCH keeps the light on continuously rather than firing only during
                        // capture.
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    } else {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    }
                    cameraController.camera.setParameters(parameters);
                }
            }
        }

        // Reached whenever flash is supported, including when the camera is null and no parameters
        // were written.
        if (pictureListener != null) {
            pictureListener.onToggle(flashOn);
        }
    }

    /**
     * 拍照回调
     */
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            // The JPEG bytes are handed to a chain: its inner method decodes, transforms and saves
            // the image, then emits the path. The accept further down reports that path and
            // restarts the preview.
            disposable = k.a(new m<String>() {
                @Override
                public void a(l<String> e) throws Exception {
                    CameraUtils.getInstance();

                    byte[] cameraData = data;

                    // The facing is read when the work runs, not when the shutter was pressed.
                    boolean frontCamera = cameraController.isFrontCamera();

                    // The path stays empty when data is null or saving throws, and that empty
                    // string is still emitted to onPictureSaved.
                    String photoPath = "";
                    if (cameraData != null) {

                        // The directory under the public DCIM folder is created on demand; the
                        // result of mkdirs is not checked.
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
                                + "/klc/camera/";
                        File file = new File(path);
                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        // Files are named by the current milliseconds, so two captures within the
                        // same millisecond would share a name.
                        File photoFile = new File(file.getPath(), System.currentTimeMillis() + ".jpg");
                        FileOutputStream fos = null;
                        try {
                            Bitmap bitmap = CameraUtils.decodeBitmap(cameraData, 720, 1280);

                            Bitmap resultBitmap = null;

                            /* 前置摄像头时上下翻转 */
                            if (frontCamera) {
                                Matrix matrix = new Matrix();
                                // Scaling y by -1 mirrors the front-camera image top to bottom;
                                // createBitmap with filter true smooths the transformed pixels.
                                matrix.postScale(1f, -1f);
                                matrix.postRotate(0);
                                resultBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            } else {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(0);
                                resultBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            }
                            // The bytes returned by compressBitmap replace cameraData and are
                            // written to the file as-is; the second argument is 300 * 1024 =
                            // 307200.
                            cameraData = CameraUtils.compressBitmap(resultBitmap, 300 * 1024);
                            fos = new FileOutputStream(photoFile);
                            fos.write(cameraData);
                            photoPath = photoFile.getAbsolutePath();
                            bitmap.recycle();
                            resultBitmap.recycle();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        } finally {
                            // Runs on both success and failure, so the stream is closed either
                            // way.
                            CameraUtils.closeQuietly(fos);
                        }
                    }
                    // Exactly one value is emitted per callback, so the listener is always called
                    // once per photo.
                    e.onNext(photoPath);
                }
            }).b(b_2.b())
                    .a(io.reactivex.android.b.a_2.a())
                    .b(new e_2() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The listener receives the path before the preview is restarted.
                            String s = (String) o;
                            if (pictureListener != null) {
                                pictureListener.onPictureSaved(s);
                            }
                            /*重置缩放并重新打开预览*/
                            CameraController controller = cameraController;
                            Camera previewCamera = controller.camera;
                            if (previewCamera != null) {
                                try {
                                    Camera.Parameters parameters = previewCamera.getParameters();
                                    // Zoom goes back to 0 so the next shot starts unzoomed.
                                    // Android stops the preview after takePicture, which is why
                                    // startPreview follows.
                                    if (parameters.getZoom() > 0) {
                                        parameters.setZoom(0);
                                        controller.camera.setParameters(parameters);
                                    }
                                    controller.camera.startPreview();
                                } catch (Exception e1) {
                                    // If the restart fails, the camera is released and nulled.
                                    // Later camera null checks then turn takePicture, zoom and
                                    // flash into no-ops.
                                    if (controller.camera != null) {
                                        controller.camera.release();
                                        controller.camera = null;
                                    }
                                }
                            }
                        }
                    });

        }
    };

    /**
     * onRecordFinished comes from the timer's end and onRecordSaved from finishRecording, so a
     * listener sees one or the other depending on how recording stopped.
     */
    public interface OnTakePictureListener {
        /** 照片拍摄成功
         * @param path 图片保存路径
         */
        void onPictureSaved(String path);

        /**
         * 闪光灯切换回调
         * @param open 打开还是关闭;
         */
        void onToggle(boolean open);

        /*** 视频录制开始 */
        void onRecordStart();

        /*** 视频录制结束 */
        void onRecordFinished(String outFilePath);

        /**
         * 视频录制tick回调
         */
        void onRecordTick(Long tick);

        /**
         * 视频保存成功
         *
         * @param path 视频保存路径
         */
        void onRecordSaved(String path);
    }

    /**
     * Only onSurfaceTextureAvailable does work. Returning true from onSurfaceTextureDestroyed lets
     * the TextureView release the SurfaceTexture itself.
     */
    public TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            bindPreview(surface, width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * 将摄像头预览数据绑定到textureView上
     * @param surface SurfaceTexture
     * @param width int
     * @param height int
     */
    private void bindPreview(SurfaceTexture surface, int width, int height) {
        // A RuntimeException from opening or previewing is shown as a permission toast; the
        // preview then simply does not start.
        try {
            cameraController.startPreview(surface, width, height);
        } catch (RuntimeException e) {
            Toast.makeText(context, R.string.xt_camera_not_permission, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Manual stop path: it reuses stopRecording's cleanup and reports through onRecordSaved with
     * the path chosen in startRecording.
     */
    public void finishRecording() {
        stopRecording();
        if (pictureListener != null) {
            pictureListener.onRecordSaved(videoPath);
        }
    }
}
