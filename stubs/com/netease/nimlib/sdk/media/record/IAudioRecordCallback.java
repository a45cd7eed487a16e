// Stand-in for NetEase NIM SDK (not served by any registry here): the steps of a recording, as AudioRecorder reports them.
package com.netease.nimlib.sdk.media.record;

import java.io.File;

public interface IAudioRecordCallback {
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    /** audioLength in milliseconds. */
    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    /** maxTime in seconds, as given to the recorder. */
    void onRecordReachedMaxTime(int maxTime);
}
