// Stand-in for Walle (com.meituan.android.walle, not served by any registry here): reads the channel
// that the packaging tool writes as JSON into the APK Signing Block (id 0x71777777) of the installed APK.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    /** The channel, or null when the APK carries none (or cannot be read). */
    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            long length = apk.length();
            int tail = (int) Math.min(length, 0xFFFF + 22);
            ByteBuffer end = read(apk, length - tail, tail);
            for (int i = tail - 22; i >= 0; i--) {
                if (end.getInt(i) != 0x06054b50) continue;
                long cdOffset = end.getInt(i + 16) & 0xFFFFFFFFL;
                ByteBuffer footer = read(apk, cdOffset - 24, 24);
                String magic = new String(footer.array(), 8, 16, StandardCharsets.US_ASCII);
                if (!"APK Sig Block 42".equals(magic)) return null;
                long size = footer.getLong(0);
                ByteBuffer pairs = read(apk, cdOffset - size, (int) (size - 24));
                while (pairs.remaining() >= 12) {
                    int pairLength = (int) pairs.getLong();
                    int id = pairs.getInt();
                    byte[] value = new byte[pairLength - 4];
                    pairs.get(value);
                    if (id == CHANNEL_BLOCK_ID) {
                        return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
                    }
                }
                return null;
            }
        } catch (Exception ignored) {
            // not an APK with a signing block
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int count) throws java.io.IOException {
        byte[] bytes = new byte[count];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
