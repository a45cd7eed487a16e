/*
 * Records a short verification video, loops it back for review, then uploads it and submits it
 * with the anchor's authentication data. The recording layout's listener drives the screen: ticks
 * advance the progress bar and timer, and a finished recording stores its path, shows the player
 * view and starts playback. One start button branches on videoPath. Empty starts recording;
 * otherwise uploadVideo2 runs, writes the returned video URL into anchorAuth and calls submitAuth,
 * which hands anchorAuth back as the result and closes the screen on code 1. resetRecord clears
 * the path and restores the idle look, so the next press records again.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ActivityAnchorVideoRecordBinding;
import com.britevan.anchorcenter.viewmodel.AnchorVideoRecordViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buspersonalcenter.apicontrolle.httpApi.HttpApiAnchorAuthenticationController;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.dialog.DialogUtil;
import app.common.base.core.HttpCallback;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.zenrelix.camera.base.TakePictureLayout;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import java.io.File;

/**
 * 视频录制
 */
@Route(path = "/KlcAnchorCenter/AnchorVideoRecordActivity")
public class AnchorVideoRecordActivity extends BaseMVVMActivity<ActivityAnchorVideoRecordBinding, AnchorVideoRecordViewModel> {

    /**
     * Autowired from the route extra named "beans"; uploadVideo2 writes the uploaded video URL
     * into its videoAuth field, and submitAuth sends and returns the whole object.
     */
    @Autowired(name = "beans")
    public AnchorAuthVO anchorAuth;

    /**
     * Path of the last finished recording; empty or null means nothing is ready, which makes the
     * start button record instead of upload.
     */
    private String videoPath;
    private int maxRecordTime;
    private long recordDuration;


    /**
     * Created in initPlayer and set to null in onDestroy, which is why the lifecycle methods and
     * resetRecord check it before use.
     */
    private TXVodPlayer player;
    private Dialog loadingDialog;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_video_record;
    }

    @Override
    public void initData() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle("视频认证");
        // The configured value counts seconds, so 15 becomes 15000 ms, which goes to
        // setMaxDuration and is the divisor in onRecordTick.
        maxRecordTime = ConfigUtils.getInteger(R.integer.AnchorVideoRecordTime) * 1000;
        // The recorder is set up before the player, but its finish callback only fires after a
        // recording ends, by which time initPlayer has created the player.
        initRecorder();
        initPlayer();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped and the reference cleared so the null checks elsewhere skip the
        // player; then the recording layout frees its resources.
        if (player != null) {
            player.stopPlay(false);
            player = null;
        }
        binding.takePictureLayout.releaseResources();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Playback only runs while the video view is visible, so pause and resume are limited to
        // that state.
        if (binding.txVideoView.getVisibility() == View.VISIBLE) {
            if (player != null) {
                player.pause();
            }
        }
        // A recording still running when the screen is left is discarded through resetRecord, then
        // the camera is released; onResume reopens it.
        if (binding.takePictureLayout.isRecording()) {
            resetRecord();
        }
        binding.takePictureLayout.release();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.takePictureLayout.openCamera();
        if (binding.txVideoView.getVisibility() == View.VISIBLE) {
            if (player != null) {
                player.resume();
            }
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void submitAuth() {
        HttpApiAnchorAuthenticationController.authUpdate(anchorAuth, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // The loading dialog shown by uploadVideo2 stays up through the upload and this
                // request and is closed here for any result code.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil.show(msg);
                // Code 1 is success: the updated anchorAuth goes back to the caller under the
                // "AnchorModel" extra and the screen closes. Other codes only show the server
                // message and keep videoPath, so another tap submits again.
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", anchorAuth);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initRecorder() {
        // 初始化录制布局，传入Application对象
        binding.takePictureLayout.init(getApplication());
        binding.takePictureLayout.setMaxDuration(maxRecordTime);

        binding.takePictureLayout.setOnTakePictureListener(new TakePictureLayout.OnTakePictureListener() {
            @Override
            public void onPictureSaved(String path) {
            }

            @Override
            public void onRecordStart() {
                binding.viewStartRecord.setBackgroundResource(R.drawable.bg_dynamic_make_ing);
                binding.tvTime.setTextColor(Color.parseColor("#FF5EC6"));
            }

            @Override
            public void onRecordSaved(String path) {
                videoPath = path;
            }

            @Override
            public void onRecordFinished(String path) {
                // Fills the progress bar, switches the label to the submit text and shows the
                // re-record button, then plays the recorded file in the video view.
                binding.dynamicProgressView.setProgress(100);
                binding.tvTime.setText(getResources().getString(R.string.anchor_video_submit));
                binding.tvReRecord.setVisibility(View.VISIBLE);
                videoPath = path;

                binding.txVideoView.setVisibility(View.VISIBLE);
                player.startPlay(path);
            }

            @Override
            public void onRecordTick(Long millis) {
                // The arithmetic treats the tick value as tenths of a second: with a 15000 ms
                // limit, a tick of 75 gives progress 75 * 10000 / 15000 = 50, the label "7.5s" and
                // recordDuration 7500 ms. The product is computed as a long before the cast to
                // int.
                binding.dynamicProgressView.setProgress((int) (millis * 10000 / maxRecordTime));
                binding.tvTime.setText(String.format("%.1f", millis / 10.0f) + "s");
                recordDuration = millis * 100;
            }

            @Override
            public void onToggle(boolean isFront) {
            }

        });
    }

    private void bindClickListeners() {
        binding.viewStartRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored. A stored path means a recording is ready, so
                // the same button submits it instead.
                if (ClickGuard.isFastClick()) return;
                if (TextUtils.isEmpty(videoPath)) {
                    binding.takePictureLayout.startRecording();
                } else {
                    uploadVideo2();
                }
            }
        });
        binding.tvReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                resetRecord();
            }
        });
    }

    private void initPlayer() {
        player = new TXVodPlayer(this);
        player.setPlayerView(binding.txVideoView);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);//设置视频显示模式，铺满屏幕
        // Looping keeps the recorded clip playing until the user records again or submits.
        player.setLoop(true);
        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int i, Bundle bundle) {
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle bundle) {
            }
        });
    }

    private void resetRecord() {
        // Clearing videoPath puts the start button back into recording mode; the colors, label,
        // zero progress and hidden player restore the starting look.
        videoPath = "";
        binding.viewStartRecord.setBackgroundResource(R.drawable.bg_button_confirm_oval);
        binding.tvTime.setTextColor(Color.parseColor("#FFFFFF"));
        binding.tvTime.setText(getResources().getString(R.string.anchor_video_start));
        binding.dynamicProgressView.setProgress(0);
        binding.tvReRecord.setVisibility(View.GONE);

        binding.txVideoView.setVisibility(View.GONE);
        if (player != null) {
            player.stopPlay(false);
        }
    }

    private void uploadVideo2() {
        // A new loading dialog is created on each call and held in the field so both the upload
        // callback and submitAuth can dismiss it.
        loadingDialog = DialogUtil.createLoadingDialog(mContext);
        loadingDialog.show();

        VideoUploadBean bean = new VideoUploadBean(new File(videoPath), null);
        // Failure dismisses the dialog and shows a retry message while keeping videoPath, so the
        // next tap uploads again. Success leaves the dialog up; submitAuth closes it once the
        // server replies.
        UploadUtil.getInstance().uploadVideo(ApplicationUtil.getContext(), 2, bean, new VideoUploadCallback() {
            @Override
            public void onFailure() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil.show("上传视频失败,请稍后重试");
            }

            @Override
            public void onSuccess(VideoUploadBean bean) {
                anchorAuth.videoAuth = bean.getResultVideoUrl();
                submitAuth();
            }
        });
    }

}
