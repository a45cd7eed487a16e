// Stand-in for NetEase NIM SDK (not served by any registry here): the call record carried by a call-order
// message: call type (1 audio, 2 video), status, and talk times in seconds (none in a record the app builds).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public class NetCallAttachment implements MsgAttachment {
    private final int type;
    private final int status;
    private final List<Duration> durations;

    private NetCallAttachment(int type, int status, List<Duration> durations) {
        this.type = type;
        this.status = status;
        this.durations = durations;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public List<Duration> getDurations() {
        return durations;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONArray list = new JSONArray();
            for (Duration d : durations) {
                list.put(d.getDuration());
            }
            return new JSONObject().put("type", type).put("status", status).put("durations", list).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Duration {
        private final int duration;

        public Duration(int duration) {
            this.duration = duration;
        }

        public int getDuration() {
            return duration;
        }
    }

    public static class NetCallAttachmentBuilder {
        private int type;
        private int status;

        public NetCallAttachmentBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public NetCallAttachmentBuilder withStatus(int status) {
            this.status = status;
            return this;
        }

        public NetCallAttachment build() {
            return new NetCallAttachment(type, status, Collections.emptyList());
        }
    }
}
