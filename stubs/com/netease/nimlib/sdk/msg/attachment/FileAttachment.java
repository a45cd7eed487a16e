// Stand-in for NetEase NIM SDK (not served by any registry here): an attachment that is a local file.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public abstract class FileAttachment implements MsgAttachment {
    private final String path;

    protected FileAttachment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return path == null ? 0 : new File(path).length();
    }

    @Override
    public String toJson(boolean send) {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    protected JSONObject toJsonObject() throws JSONException {
        return new JSONObject().put("path", path).put("size", getSize());
    }
}
