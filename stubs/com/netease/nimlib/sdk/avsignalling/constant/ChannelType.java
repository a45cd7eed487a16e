// Stand-in for NetEase NIM SDK signalling (not served by any registry here): the kind of call a channel is for.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO(1),
    VIDEO(2),
    CUSTOM(3);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Unknown values give CUSTOM. */
    public static ChannelType retrieveType(int value) {
        for (ChannelType type : values()) {
            if (type.value == value) return type;
        }
        return CUSTOM;
    }
}
