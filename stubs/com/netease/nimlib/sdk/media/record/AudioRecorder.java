// Stand-in for NetEase NIM SDK (not served by any registry here): a recorder with no microphone. It records
// silence: the file in the app's cache dir is written as silent AAC (ADTS, 16 kHz mono) as long as the time
// between start and end on the SystemClock, and the callbacks come through the main Looper in the SDK's order:
// ready, start, then success (with the length in ms), cancel or fail; reaching the time limit reports
// onRecordReachedMaxTime and leaves the recording to be ended by the app.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AudioRecorder {
    /** ADTS header (AAC LC, 16 kHz, mono, frame length 11) followed by a raw block that holds one empty channel. */
    private static final byte[] SILENT_FRAME = {
            (byte) 0xFF, (byte) 0xF1, 0x60, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x00, 0x00, 0x00, 0x07
    };
    private static final int SAMPLE_RATE = 16000;
    private static final int SAMPLES_PER_FRAME = 1024;

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = this::onMaxTimeReached;
    private File file;
    private long startedAt;
    private boolean recording;

    /** maxDuration in seconds. */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recording) return;
        File dir = new File(context.getCacheDir(), "audio");
        File target = new File(dir, "record_" + System.currentTimeMillis() + recordType.getFileSuffix());
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            if (!target.exists() && !target.createNewFile()) throw new IOException("Cannot create " + target);
        } catch (IOException e) {
            main.post(callback::onRecordFail);
            return;
        }
        file = target;
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        main.post(() -> {
            callback.onRecordReady();
            callback.onRecordStart(target, recordType);
        });
        main.postDelayed(maxTimeReached, maxDuration * 1000L);
    }

    public void completeRecord(boolean cancel) {
        if (!recording) return;
        finish(!cancel, cancel, SystemClock.elapsedRealtime() - startedAt);
    }

    /** duration in seconds, as onRecordReachedMaxTime gives it. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (!recording) return;
        finish(isSuccess, false, duration * 1000L);
    }

    /** Drops a running recording and any callback not yet delivered. */
    public void destroyAudioRecorder() {
        main.removeCallbacksAndMessages(null);
        if (recording) {
            recording = false;
            file.delete();
        }
    }

    private void onMaxTimeReached() {
        if (recording) callback.onRecordReachedMaxTime(maxDuration);
    }

    private void finish(boolean success, boolean cancel, long lengthMs) {
        recording = false;
        main.removeCallbacks(maxTimeReached);
        File target = file;
        if (success) {
            try {
                writeSilence(target, lengthMs);
                main.post(() -> callback.onRecordSuccess(target, lengthMs, recordType));
                return;
            } catch (IOException e) {
                cancel = false;
            }
        }
        target.delete();
        main.post(cancel ? callback::onRecordCancel : callback::onRecordFail);
    }

    private static void writeSilence(File target, long lengthMs) throws IOException {
        long frames = (lengthMs * SAMPLE_RATE / 1000 + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
        try (OutputStream out = new FileOutputStream(target)) {
            for (long i = 0; i < frames; i++) out.write(SILENT_FRAME);
        }
    }
}
