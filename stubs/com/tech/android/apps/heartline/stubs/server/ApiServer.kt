// Stand-in for the app's API server (the Retrofit host and the xUtils hosts, not reachable here): a small
// HTTP server on loopback with in-memory state that answers from what the app sends.
package com.tech.android.apps.heartline.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Every answer is HTTP 200 with the envelope the app's NetworkResponse reads:
 * `{"code":1010000,"message":..,"data":..}`; a failure carries its code and message instead.
 * Routes are matched by method and path only, so the paths of every host of the app meet here.
 * Each `*Routes.kt` file adds its endpoints with [route] from an `install*Routes()` called in init.
 */
class ApiServer(private val port: Int = 0) {

    val gson = Gson()
    val state = ServerState()

    private class Route(val method: String, val segments: List<String>, val auth: Boolean, val handler: (ApiCall) -> Any?)

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        installUserRoutes()
        installCallRoutes()
        installKodoRoutes()
        installProfileRoutes()
        installInterestingRoutes()
        installHomeRoutes()
        installChatRoutes()
        installRechargeRoutes()
        installMyRoutes()
    }

    /** Base URL of the running server, e.g. `http://127.0.0.1:40123` (no trailing slash). */
    val baseUrl: String
        get() {
            val address = checkNotNull(server) { "ApiServer is not started" }.address
            val host = address.address.let { if (it is Inet6Address) "[${it.hostAddress}]" else it.hostAddress }
            return "http://$host:${address.port}"
        }

    /**
     * Adds an endpoint. `{name}` segments of [pattern] are read with [ApiCall.pathParam]; a last `{name*}`
     * takes the rest of the path (still encoded). With [auth], the
     * request's `token` header must name a live session, else the answer is code 1217001.
     * The handler returns the envelope's data (null leaves it out), a [RawReply] sent as it is, or throws [ApiError].
     */
    fun route(method: String, pattern: String, auth: Boolean = true, handler: (ApiCall) -> Any?) {
        routes += Route(method, pattern.trim('/').split('/'), auth, handler)
    }

    /** Starts listening on loopback and points the app's clients at it through [URL_PROPERTY]. */
    fun start(): ApiServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-api-server").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        executor = pool
        System.setProperty(URL_PROPERTY, baseUrl)
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** The last verification code sent to [target] (a phone number or an email), or null if none was sent. */
    fun verificationCode(target: String): String? = state.codes[target]?.code

    /** Adds a user who can log in by [account] and [password] (or by a code sent to [phone] / [email]). */
    fun seedUser(
        account: String,
        password: String? = null,
        phone: String? = null,
        email: String? = null,
        nickname: String? = null,
        sex: Int? = null,
        birthday: String? = null,
    ): StubUser = state.createUser(account, phone, email).also {
        it.password = password
        it.nickname = nickname
        it.sex = sex
        it.birthday = birthday
    }

    /** Ends [token]'s session early; the next call made with it gets code 1217001. */
    fun expireToken(token: String) {
        state.sessions.remove(token)
    }

    private fun answer(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        val segments = path.trim('/').split('/')
        val call = ApiCall(this, exchange)
        val route = routes.firstOrNull { it.method == method && call.bind(it.segments, segments) }
        val reply: Any? = try {
            when {
                route != null -> {
                    if (route.auth) call.user
                    route.handler(call).let { it as? RawReply ?: Envelope(it) }
                }
                method == "GET" -> state.file(exchange.requestURI.path.removePrefix("/").removePrefix("resource/"))
                    ?.let { RawReply(200, "application/octet-stream", it) }
                else -> null
            }
        } catch (e: ApiError) {
            Envelope(null, e.code, e.message)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Envelope(null, CODE_UNKNOWN_EXCEPTION, e.toString())
        } ?: run {
            System.err.println("ApiServer: no route for $method $path")
            RawReply(404, JSON, gson.toJson(Envelope(null, CODE_FAILED, "No route for $method $path")).toByteArray())
        }
        val raw = reply as? RawReply ?: RawReply(200, JSON, gson.toJson(reply).toByteArray())
        raw.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", raw.contentType)
        exchange.sendResponseHeaders(raw.status, if (raw.body.isEmpty()) -1 else raw.body.size.toLong())
        if (raw.body.isNotEmpty()) exchange.responseBody.write(raw.body)
    }

    private class Envelope(val data: Any?, val code: Long = CODE_SUCCESS, val message: String = "success")

    companion object {
        /** The one setting: the base URL (scheme://host:port) that the app's clients use instead of their hosts. */
        const val URL_PROPERTY = "heartline.api.url"
        const val CODE_SUCCESS = 1010000L
        const val CODE_FAILED = 1012001L
        const val CODE_ILLEGAL_ARGUMENT = 1011600L
        const val CODE_UNKNOWN_EXCEPTION = 1010200L
        const val CODE_TOKEN_EXPIRED = 1217001L
        const val JSON = "application/json; charset=UTF-8"
    }
}

/** A failure the app reads from the envelope: [code] and the [message] it shows. */
class ApiError(val code: Long, override val message: String) : Exception(message)

/** An answer sent as it is, outside the envelope (the storage protocol, stored files). */
class RawReply(
    val status: Int,
    val contentType: String,
    val body: ByteArray,
    val headers: Map<String, String> = emptyMap(),
)

/** One request as a handler sees it. */
class ApiCall internal constructor(private val server: ApiServer, private val exchange: HttpExchange) {

    private val pathParams = mutableMapOf<String, String>()

    val body: ByteArray by lazy { exchange.requestBody.readBytes() }

    val bodyText: String get() = String(body, Charsets.UTF_8)

    val query: Map<String, String> by lazy {
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    /** The user of the session named by the `token` header; code 1217001 when there is none. */
    val user: StubUser by lazy {
        header("token")?.let { server.state.sessionUser(it) }
            ?: throw ApiError(ApiServer.CODE_TOKEN_EXPIRED, "登录已过期，请重新登录")
    }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun pathParam(name: String): String = pathParams.getValue(name)

    /** A query parameter the endpoint needs; its absence is code 1011600. */
    fun queryParam(name: String): String =
        query[name] ?: throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "缺少参数 $name")

    /** Page `pageNum` (from 1) of `pageSize` items of [items], in their order. */
    fun <T> page(items: List<T>): List<T> {
        val size = queryParam("pageSize").toInt().coerceAtLeast(1)
        return items.drop((queryParam("pageNum").toInt().coerceAtLeast(1) - 1) * size).take(size)
    }

    /** The JSON body read as [T] (the app's request classes have the same field names). */
    fun <T> json(type: Class<T>): T = server.gson.fromJson(bodyText, type)
        ?: throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "请求内容为空")

    /** A string field of the JSON body; its absence is code 1011600. */
    fun field(name: String): String =
        JsonParser.parseString(bodyText.ifEmpty { "{}" }).asJsonObject.get(name)?.takeUnless { it.isJsonNull }?.asString
            ?: throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "缺少参数 $name")

    internal fun bind(pattern: List<String>, segments: List<String>): Boolean {
        val rest = pattern.last().endsWith("*}")
        if (if (rest) segments.size < pattern.size - 1 else pattern.size != segments.size) return false
        val found = mutableMapOf<String, String>()
        for ((i, p) in pattern.withIndex()) {
            when {
                rest && i == pattern.lastIndex -> found[p.substring(1, p.length - 2)] = segments.drop(i).joinToString("/")
                p.startsWith("{") && p.endsWith("}") -> found[p.substring(1, p.length - 1)] = URLDecoder.decode(segments[i], "UTF-8")
                p != segments[i] -> return false
            }
        }
        pathParams.clear()
        pathParams.putAll(found)
        return true
    }
}
