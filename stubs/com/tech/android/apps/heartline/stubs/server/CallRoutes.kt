// Stand-in for the app's API server: the RTC join tokens of audio and video calls.
package com.tech.android.apps.heartline.stubs.server

internal fun ApiServer.installCallRoutes() {
    // The CallTokenInfoResp shape; the app keeps only "token". A new token per request, naming its user and kind.
    route("GET", "/audio/join/token") { call -> mapOf("token" to "audio.${call.user.userId}.${state.randomHex(16)}") }
    route("GET", "/video/join/token") { call -> mapOf("token" to "video.${call.user.userId}.${state.randomHex(16)}") }
}
