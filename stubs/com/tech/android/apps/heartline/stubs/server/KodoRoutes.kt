// Stand-in for the app's API server and for the object storage upload host (Qiniu Kodo, not reachable here):
// upload tokens, form uploads, resumable (v1) uploads; stored files are served back by GET /<key>.
package com.tech.android.apps.heartline.stubs.server

import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private const val ACCESS_KEY = "stub-access-key"
private const val BUCKET = "heartline"

private val b64 = Base64.getUrlEncoder()

internal fun ApiServer.installKodoRoutes() {
    val secret = state.randomHex(20).toByteArray()

    fun sign(data: String): String =
        b64.encodeToString(Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret, "HmacSHA1")) }.doFinal(data.toByteArray()))

    /** The token must be one this server signed, and not past its deadline. */
    fun tokenValid(token: String?): Boolean {
        val parts = token?.split(':') ?: return false
        if (parts.size != 3 || parts[0] != ACCESS_KEY || sign(parts[2]) != parts[1]) return false
        val policy = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[2]))).asJsonObject
        return policy["deadline"].asLong >= System.currentTimeMillis() / 1000
    }

    fun reply(status: Int, body: Map<String, Any?>) = RawReply(
        status, ApiServer.JSON, gson.toJson(body).toByteArray(), mapOf("X-Reqid" to state.randomHex(8)),
    )

    fun stored(key: String?, bytes: ByteArray): RawReply {
        val hash = b64.encodeToString(MessageDigest.getInstance("SHA-1").digest(bytes)).trimEnd('=')
        val name = key ?: hash
        state.files[name] = bytes
        return reply(200, mapOf("hash" to hash, "key" to name))
    }

    fun objectKey(encoded: String): String? = if (encoded == "~") null else String(Base64.getUrlDecoder().decode(encoded))

    // Upload token for one hour: accessKey:sign(encodedPolicy):encodedPolicy, the policy naming bucket and deadline.
    route("GET", "/kodo/policy") { _ ->
        val policy = gson.toJson(mapOf("scope" to BUCKET, "deadline" to System.currentTimeMillis() / 1000 + 3600))
        val encoded = b64.encodeToString(policy.toByteArray())
        "$ACCESS_KEY:${sign(encoded)}:$encoded"
    }

    // Form upload: multipart fields token, key, file.
    route("POST", "/", auth = false) { call ->
        val fields = multipart(call)
        if (!tokenValid(fields["token"]?.let { String(it) })) return@route reply(401, mapOf("error" to "bad token"))
        val file = fields["file"] ?: return@route reply(400, mapOf("error" to "file is missing"))
        stored(fields["key"]?.let { String(it, Charsets.UTF_8) }, file)
    }

    // Resumable v1 (the served SDK 7.5.2 for files over 4 MB): mkblk and bput grow a block, mkfile joins the
    // last ctx of each block. Each step answers the crc32 of the chunk it got, which the SDK checks.
    val blocks = ConcurrentHashMap<String, ByteArray>()
    fun blockReply(call: ApiCall, block: ByteArray): RawReply {
        val ctx = state.randomHex(12)
        blocks[ctx] = block
        val crc = CRC32().apply { update(call.body) }.value
        return reply(200, mapOf(
            "ctx" to ctx, "checksum" to ctx, "crc32" to crc, "offset" to block.size,
            "host" to "http://${call.header("Host")}", "expired_at" to System.currentTimeMillis() / 1000 + 3600,
        ))
    }
    route("POST", "/mkblk/{size}", auth = false) { call ->
        if (!tokenValid(call.header("Authorization")?.removePrefix("UpToken "))) return@route reply(401, mapOf("error" to "bad token"))
        blockReply(call, call.body)
    }
    route("POST", "/bput/{ctx}/{offset}", auth = false) { call ->
        if (!tokenValid(call.header("Authorization")?.removePrefix("UpToken "))) return@route reply(401, mapOf("error" to "bad token"))
        val block = blocks.remove(call.pathParam("ctx")) ?: return@route reply(701, mapOf("error" to "no such ctx"))
        blockReply(call, block + call.body)
    }
    route("POST", "/mkfile/{size}/{rest*}", auth = false) { call ->
        if (!tokenValid(call.header("Authorization")?.removePrefix("UpToken "))) return@route reply(401, mapOf("error" to "bad token"))
        val options = call.pathParam("rest").split('/').chunked(2).filter { it.size == 2 }.associate { it[0] to it[1] }
        val bytes = call.bodyText.split(',').filter { it.isNotEmpty() }
            .map { blocks.remove(it) ?: return@route reply(701, mapOf("error" to "no such ctx")) }
            .fold(ByteArray(0)) { acc, b -> acc + b }
        if (bytes.size.toString() != call.pathParam("size")) return@route reply(400, mapOf("error" to "size differs"))
        stored(options["key"]?.let { objectKey(it) }, bytes)
    }

}

/** The fields of a multipart/form-data body: name -> content bytes. */
private fun multipart(call: ApiCall): Map<String, ByteArray> {
    val boundary = Regex("boundary=\"?([^\";]+)").find(call.header("Content-Type").orEmpty())?.groupValues?.get(1)
        ?: return emptyMap()
    // ISO-8859-1 maps each byte to one char, so the file bytes come back unchanged.
    val text = String(call.body, Charsets.ISO_8859_1)
    return text.split("--$boundary").drop(1).filterNot { it.startsWith("--") }.mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }.toMap()
}
