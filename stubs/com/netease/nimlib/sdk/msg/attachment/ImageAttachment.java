// Stand-in for NetEase NIM SDK (not served by any registry here): an image file with its pixel size. No separate
// thumbnail is made: the image itself is where the thumbnail is kept.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment extends FileAttachment {
    private final int width;
    private final int height;

    public ImageAttachment(String path, int width, int height) {
        super(path);
        this.width = width;
        this.height = height;
    }

    public String getThumbPathForSave() {
        return getPath();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    protected JSONObject toJsonObject() throws JSONException {
        return super.toJsonObject().put("w", width).put("h", height);
    }
}
