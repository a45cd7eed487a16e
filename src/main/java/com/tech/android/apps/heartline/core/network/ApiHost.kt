package com.tech.android.apps.heartline.core.network

/**
 * The one setting that points the app's servers elsewhere: the system property heartline.api.url
 * (scheme, host and port, e.g. http://127.0.0.1:8080). When it is set, every server URL the app
 * builds keeps its path and query and takes that scheme and host; when it isn't, the URLs stay as
 * the code writes them.
 */
object ApiHost {
    private const val SETTING = "heartline.api.url"

    /**
     * The setting's value, or null when the code's own hosts are used.
     */
    val override: String?
        get() = System.getProperty(SETTING)

    fun resolve(url: String): String =
        override?.let { url.replaceFirst(Regex("^https?://[^/]+"), it) } ?: url
}
