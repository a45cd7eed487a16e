// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served by any registry here): downloads an SVGA file and reads its
// movie parameters, from the deflated protobuf of SVGA 2 or from the zip (movie.binary / movie.spec) of older files.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.util.zip.Inflater
import java.util.zip.ZipInputStream

class SVGAParser(context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Loads [url] off the main thread; [callback] is called on the main thread. */
    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        // Each call downloads on a new thread and keeps nothing, so a URL is fetched again on
        // every call; the SVGAPlayer library runs parses on a shared executor and can reuse a
        // cached download.
        Thread {
            val entity = try {
                decode(url.openStream().use { it.readBytes() })
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                if (entity != null) callback?.onComplete(entity) else callback?.onError()
            }
        }.start()
    }

    internal fun decode(bytes: ByteArray): SVGAVideoEntity {
        if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
            ZipInputStream(bytes.inputStream()).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    when (entry.name) {
                        "movie.binary" -> return fromMovieEntity(zip.readBytes())
                        "movie.spec" -> return fromSpec(JSONObject(String(zip.readBytes())))
                    }
                }
            }
            throw IOException("no movie.binary or movie.spec in the archive")
        }
        return fromMovieEntity(inflate(bytes))
    }

    private fun inflate(bytes: ByteArray): ByteArray {
        val inflater = Inflater()
        inflater.setInput(bytes)
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (!inflater.finished()) {
            val n = inflater.inflate(buffer)
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw IOException("truncated SVGA data")
            out.write(buffer, 0, n)
        }
        inflater.end()
        return out.toByteArray()
    }

    private fun fromSpec(spec: JSONObject): SVGAVideoEntity {
        val movie = spec.getJSONObject("movie")
        return SVGAVideoEntity(movie.getInt("fps"), movie.getInt("frames"))
    }

    /** MovieEntity: field 2 is MovieParams (3 fps, 4 frames; the others are skipped). */
    private fun fromMovieEntity(bytes: ByteArray): SVGAVideoEntity {
        var params: ByteArray? = null
        ProtoReader(bytes).forEachField { field, reader ->
            if (field == 2) params = reader.bytes() else reader.skip()
        }
        var fps = 20
        var frames = 0
        ProtoReader(params ?: throw IOException("no movie params")).forEachField { field, reader ->
            when (field) {
                3 -> fps = reader.varint().toInt()
                4 -> frames = reader.varint().toInt()
                else -> reader.skip()
            }
        }
        return SVGAVideoEntity(fps, frames)
    }

    /** Reads the protobuf wire format, field by field. */
    private class ProtoReader(private val data: ByteArray) {
        private var pos = 0
        private var wireType = 0

        fun forEachField(block: (field: Int, reader: ProtoReader) -> Unit) {
            while (pos < data.size) {
                val key = varint().toInt()
                wireType = key and 7
                block(key ushr 3, this)
            }
        }

        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                val b = data[pos++].toInt()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
        }

        fun bytes(): ByteArray {
            val length = varint().toInt()
            return data.copyOfRange(pos, pos + length).also { pos += length }
        }

        fun skip() {
            when (wireType) {
                0 -> varint()
                1 -> pos += 8
                2 -> { val length = varint().toInt(); pos += length }
                5 -> pos += 4
                else -> throw IOException("unsupported wire type $wireType")
            }
        }
    }
}
