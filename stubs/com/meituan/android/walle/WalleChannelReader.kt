// Stand-in for Walle (not served by any registry here): reads the channel that Walle writes into the
// installed APK's signing block (id 0x71777777, a JSON object with "channel"); null when the APK or
// the entry is absent.
package com.meituan.android.walle

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object WalleChannelReader {

    private const val CHANNEL_ID = 0x71777777
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val MAGIC = "APK Sig Block 42"

    @JvmStatic
    fun getChannel(context: Context): String? {
        val apk = context.applicationInfo?.sourceDir?.let(::File) ?: return null
        return try {
            readChannel(apk)
        } catch (e: Exception) {
            null
        }
    }

    private fun readChannel(apk: File): String? {
        if (!apk.isFile) return null
        RandomAccessFile(apk, "r").use { file ->
            // End of central directory: 22 bytes plus a comment of up to 65535 bytes.
            val tailSize = minOf(file.length(), 22L + 0xFFFF).toInt()
            val tail = read(file, file.length() - tailSize, tailSize)
            var eocd = tailSize - 22
            while (eocd >= 0 && tail.getInt(eocd) != EOCD_SIGNATURE) eocd--
            if (eocd < 0) return null
            val centralDir = tail.getInt(eocd + 16).toLong() and 0xFFFFFFFFL
            if (centralDir < 32) return null
            // The signing block ends right before the central directory: size (8), magic (16).
            val footer = read(file, centralDir - 24, 24)
            val magic = ByteArray(16).also { footer.position(8); footer.get(it) }
            if (String(magic, Charsets.US_ASCII) != MAGIC) return null
            val blockSize = footer.getLong(0)
            if (blockSize < 24 || blockSize > centralDir - 8) return null
            val pairs = read(file, centralDir - blockSize, (blockSize - 24).toInt())
            while (pairs.remaining() >= 12) {
                val length = pairs.long
                if (length < 4 || length > pairs.remaining()) return null
                val id = pairs.int
                val value = ByteArray((length - 4).toInt()).also { pairs.get(it) }
                if (id == CHANNEL_ID) {
                    return JSONObject(String(value, Charsets.UTF_8)).optString("channel").ifEmpty { null }
                }
            }
            return null
        }
    }

    private fun read(file: RandomAccessFile, offset: Long, size: Int): ByteBuffer {
        val bytes = ByteArray(size)
        file.seek(offset)
        file.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}
