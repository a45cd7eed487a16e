/*
 * Records up to 20 seconds of microphone audio into one m4a file while a finger holds the voice
 * button, then lets the user play it back, record it again, or return it to the caller. Holding
 * the button starts a one-second RxJava timer and a MediaRecorder. Releasing the button, or
 * reaching maxSeconds, stops both and switches the screen to the review buttons, unless fewer than
 * 3 seconds were recorded. Playback goes through the inner VoicePlayer, which drives a MediaPlayer
 * together with an RxCountDown. The activity and the player share the fields countDown,
 * isAuditioning and recordedSeconds, and onDestroy releases the recorder, player, timer and
 * countdown.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.view.VoiceRecordProgressView;
import com.britevan.base.activty.BaseActivity;
import com.britevan.util.utils.FileUtil;
import com.britevan.util.utils.RxCountDown;
import com.britevan.util.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import lib.common.app.config.AppDirs;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

@Route(path = "/KlcAnchorCenter/MyVoiceActivity")
public class MyVoiceActivity extends BaseActivity implements View.OnClickListener {

    private ImageView startButton;
    private TextView startLabel;
    private ImageView repeatButton;
    private TextView repeatLabel;
    private ImageView uploadButton;
    private TextView uploadLabel;
    private ImageButton voiceButton;
    private TextView timeText;
    private MediaRecorder recorder;
    /**
     * Every take is written to this same path: startRecording deletes the old file first, and the
     * upload result returns this path.
     */
    private File recordFile = new File(AppDirs.STORAGE_DIR, "record.m4a");
    /**
     * Ends the take and also scales the progress bar, so 10 elapsed seconds give 10 * 100 / 20 =
     * 50.
     */
    private long maxSeconds = 20;//20秒
    /**
     * Holds whole seconds set from timer ticks. It drives the 3-second minimum, the length of the
     * playback countdown and the voiceTime result.
     */
    private long recordedSeconds;
    /**
     * Becomes false as soon as a take ends. If the timer has already stopped the take at
     * maxSeconds, the later ACTION_UP sees false and does not stop or switch screens a second
     * time.
     */
    private boolean isRecording;
    Disposable timerDisposable;
    private VoicePlayer player;
    /**
     * Chooses what a tap on the start button does: true pauses playback, false starts or resumes
     * it.
     */
    boolean isAuditioning;
    /**
     * Is null when no playback is under way. play() builds a new countdown when this is null and
     * resumes the existing one otherwise.
     */
    RxCountDown countDown;
    private VoiceRecordProgressView progressView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_voice;
    }

    private void initView() {

        setTitle("录制声音");

        timeText = (TextView) findViewById(R.id.tvTime);
        voiceButton = (ImageButton) findViewById(R.id.ivVoice);

        startButton = (ImageView) findViewById(R.id.ivStart);
        startLabel = (TextView) findViewById(R.id.tvStart);
        repeatButton = (ImageView) findViewById(R.id.ivRepeat);
        repeatLabel = (TextView) findViewById(R.id.tvRepeat);
        uploadButton = (ImageView) findViewById(R.id.ivUpload);
        uploadLabel = (TextView) findViewById(R.id.tvUpload);
        progressView = (VoiceRecordProgressView) findViewById(R.id.voiceRecordProgressView);

        startButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);

    }

    private void initData() {

        // The player is created before any touch can reach the voice button, because retake,
        // upload and onDestroy all call it.
        player = new VoicePlayer(this);

        voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (isRecording) {
                            isRecording = false;
                            stopRecording();
                            // Example: a release after two ticks leaves recordedSeconds at 2, so
                            // the screen goes back to the unrecorded state instead of review. The
                            // next press deletes the short file.
                            if (recordedSeconds < 3) {
                                ToastUtil.show("录音时间小于3秒");
                                // The interval keeps ticking after the recorder stops, so it must
                                // be disposed here or it would keep rewriting the time text.
                                if (null != timerDisposable)
                                    timerDisposable.dispose();
                                timeText.setText("00:00:00");
                                progressView.setProgress(0);
                                voiceButton.setImageResource(R.mipmap.icon_my_voice);//重新录制
                                return true;
                            }
                            showReviewState();
                        }
                        break;
                }
                // Every event is consumed, including moves, so the button keeps getting the rest
                // of the gesture and the matching ACTION_UP or ACTION_CANCEL arrives.
                return true;
            }
        });
    }

    private void startRecording() {
        voiceButton.setImageResource(R.mipmap.icon_my_voice_puase);//正在录制
        // Resets the count so a retake starts from zero rather than from the last take's length.
        recordedSeconds = 0;
        isRecording = true;
        // The first tick comes after one second with aLong = 0, so aLong + 1 is the number of
        // whole seconds elapsed. The timer starts before the recorder; a failed recorder setup
        // below stops it again.
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Pads the seconds to two digits: tick 4 shows "00:00:05" and tick 9 shows
                        // "00:00:10". The minutes never change because a take stops at 20 seconds.
                        if (aLong + 1 < 10) {
                            timeText.setText("00:00:0" + (aLong + 1));
                        } else {
                            timeText.setText("00:00:" + (aLong + 1));
                        }
                        // Integer division: at aLong = 2 the value is 3 * 100 / 20 = 15.
                        progressView.setProgress((int) ((aLong + 1) * 100 / maxSeconds));
                        recordedSeconds = aLong + 1;
                        // Ends the take on its own at 20 seconds. Clearing isRecording first makes
                        // the finger's later release a no-op.
                        if (recordedSeconds >= maxSeconds) {
                            isRecording = false;
                            stopRecording();
                            showReviewState();
                        }
                    }
                });
        // MediaRecorder requires this order: source, then format, then encoder, then output file,
        // then prepare, then start. A failure is logged and resets the screen to the unrecorded state.
        recorder = new MediaRecorder();//创建录音等等逻辑
        // Removes the previous take so the recorder writes a new file.
        if (recordFile.exists()) {
            recordFile.delete();
        }
        String path = AppDirs.STORAGE_DIR;
        // The storage directory must exist before setOutputFile points into it.
        FileUtil.createDir(path);
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 设置麦克为音源
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);// 设置输出格式
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);// 设置编码层格式
            // 44100 Hz sampling with AAC at 192000 bits per second.
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(192000);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start(); // 开始录制
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onRecordStartFailed();
        } catch (IOException e) {
            e.printStackTrace();
            onRecordStartFailed();
        } catch (RuntimeException e) {
            e.printStackTrace();
            onRecordStartFailed();
        }
    }

    /**
     * Puts the screen back to the unrecorded state without a toast; stopRecording releases the
     * half-configured recorder.
     */
    private void onRecordStartFailed() {
        isRecording = false;
        stopRecording();
        if (null != timerDisposable) {
            timerDisposable.dispose();
        }
        timeText.setText("00:00:00");
        progressView.setProgress(0);
        voiceButton.setImageResource(R.mipmap.icon_my_voice);
    }

    /**
     * Reached both from a manual release and from the 20-second auto-stop. It hides the record
     * button, shows the audition, retake and upload controls, and disposes the timer so the shown
     * length stops changing.
     */
    private void showReviewState() {
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.icon_my_voice_play);// 试听
        startLabel.setText(getResources().getString(R.string.anchor_voice_audition));
        repeatButton.setVisibility(View.VISIBLE);
        repeatLabel.setVisibility(View.VISIBLE);
        uploadButton.setVisibility(View.VISIBLE);
        uploadLabel.setVisibility(View.VISIBLE);
        voiceButton.setVisibility(View.GONE);
        if (null != timerDisposable) {
            timerDisposable.dispose();
        }
    }

    /**
     * Nulling recorder makes repeated calls harmless. That matters because the retake, upload and
     * destroy paths all call this even when nothing is recording.
     */
    private void stopRecording() {
        if (null != recordFile) {
            try {
                // stop
                if (null != recorder) {
                    recorder.stop();
                    recorder.release();
                    recorder = null;
                }
            } catch (RuntimeException e) {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example on a stop right after start; the recorder is still reset and
                // released here.
                if (null != recorder) {
                    recorder.reset();
                    recorder.release();
                    recorder = null;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivStart) {
            // 试听or暂停
            if (isAuditioning) {
                player.pause();// 暂停
                countDown.pause();
                startButton.setImageResource(R.mipmap.icon_my_voice_play);
                startLabel.setText(getResources().getString(R.string.anchor_voice_audition));
            } else {
                startButton.setImageResource(R.mipmap.icon_my_voice_puase);
                startLabel.setText(getResources().getString(R.string.anchor_voice_playing));
                player.play(recordFile);
            }
            // Becomes true only when play() set up a countdown. If the file was missing, play()
            // does nothing and the next tap tries to play again; after a pause, !true makes it
            // false.
            isAuditioning = !isAuditioning && countDown != null;
        } else if (v.getId() == R.id.ivRepeat) {
            //                重试
            stopRecording();
            // Releasing the MediaPlayer makes the next play() open the new take instead of the old
            // one.
            player.stop();
            isAuditioning = false;
            if (null != timerDisposable) {
                timerDisposable.dispose();
            }
            if (countDown != null) {
                countDown.stop();
                countDown = null;
            }
            timeText.setText("00:00:00");
            progressView.setProgress(0);
            //                初始化视图
            startButton.setVisibility(View.GONE);
            startLabel.setText(getResources().getString(R.string.anchor_voice_long_press));
            repeatButton.setVisibility(View.INVISIBLE);
            repeatLabel.setVisibility(View.INVISIBLE);
            uploadButton.setVisibility(View.INVISIBLE);
            uploadLabel.setVisibility(View.INVISIBLE);
            voiceButton.setVisibility(View.VISIBLE);
            voiceButton.setImageResource(R.mipmap.icon_my_voice);//重新录制
        } else if (v.getId() == R.id.ivUpload) {
            //                确定
            stopRecording();
            player.stop();
            Intent intent = new Intent();
            // The caller gets the file path and its length in whole seconds as a long.
            intent.putExtra("voicePath", recordFile.getAbsolutePath());
            intent.putExtra("voiceTime", recordedSeconds);
            MyVoiceActivity.this.setResult(Activity.RESULT_OK, intent);
            MyVoiceActivity.this.finish();
        }
    }

    /**
     * As a non-static inner class, VoicePlayer reads and writes the activity's countDown,
     * recordedSeconds, isAuditioning and views directly.
     */
    public class VoicePlayer {

        private MediaPlayer mediaPlayer;//音频播放器
        private Context context;

        public VoicePlayer(Context context) {
            this.context = context;
        }

        public void play(File file) {
            if (null != file && file.exists()) {
                // One MediaPlayer is reused across pause and resume until stop() releases it.
                // MediaPlayer.create returns null on failure, which the check below guards
                // against.
                if (null == mediaPlayer) {
                    Uri uri = Uri.fromFile(file);
                    mediaPlayer = MediaPlayer.create(context, uri);
                }

                if (null != mediaPlayer) {
                    mediaPlayer.start();
                }

                // A null countDown means playback starts from the beginning, so the countdown is
                // built from recordedSeconds; otherwise this play call resumes after a pause.
                if (null == countDown) {
                    RxCountDown.Builder builder = RxCountDown.builder();
                    builder.setCount((int) recordedSeconds);
                    builder.setOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Shows recordedSeconds minus aLong: with 12 recorded seconds and
                            // aLong 3, the text is "00:00:09".
                            if (recordedSeconds - aLong < 10) {

                                timeText.setText("00:00:0" + (recordedSeconds - aLong));
                            } else {
                                timeText.setText("00:00:" + (recordedSeconds - aLong));
                            }
                            // With the same numbers the progress is (12 - 3) * 100 / 20 = 45.
                            progressView.setProgress((int) ((recordedSeconds - aLong) * 100 / maxSeconds));
                        }
                    });

                    // The end of playback is handled by the MediaPlayer completion listener below,
                    // not here.
                    builder.setOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    });
                    countDown = builder.build();
                    countDown.start();
                } else {
                    countDown.resume();
                }

                if (null != mediaPlayer) {
                    // When playback ends, the countdown is cleared so the next audition counts
                    // from the full length again, and the button returns to its play state.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (countDown != null) {
                                countDown.stop();
                                countDown = null;
                            }
                            isAuditioning = false;
                            startButton.setImageResource(R.mipmap.icon_my_voice_play);
                            startLabel.setText(MyVoiceActivity.this.getResources().getString(R.string.anchor_voice_audition));
                        }
                    });
                }

            }
        }

        /**
         * Reset and release free the native player; nulling it makes the next play() create a
         * fresh one.
         */
        public void stop() {
            // stop
            if (null != mediaPlayer) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        /**
         * Keeps the MediaPlayer and its position, so the next play() continues from where it
         * paused.
         */
        public void pause() {
            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because initData attaches the touch listener to voiceButton.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recorder, player, timer and countdown would otherwise outlive the screen and keep
        // touching its views.
        stopRecording();
        player.stop();
        if (null != timerDisposable)
            timerDisposable.dispose();
        if (countDown != null) {
            countDown.stop();
            countDown = null;
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

}
