/*
 * Starts ApiServer on the port named by the heartline.api.url system property, writes a 4096-byte
 * file to the cache, and uploads it with KodoOSSDataSource. The network data source is a dynamic
 * proxy that answers getStorageCredentials with a token the test chooses, so each test decides
 * whether the upload is accepted. upload maps every put result to AssetsTransferStateChanged and
 * then to UploadState, and collects the states in order. While waiting, it idles the main looper
 * so that results posted there are delivered.
 */
package com.tech.android.apps.heartline.core.oss

import android.app.Application
import android.net.Uri
import com.google.gson.JsonParser
import com.tech.android.apps.heartline.core.domain.AssetsTransferStateChanged
import com.tech.android.apps.heartline.core.domain.toUploadState
import com.tech.android.apps.heartline.core.model.data.AssetsData
import com.tech.android.apps.heartline.core.model.data.MediaData
import com.tech.android.apps.heartline.core.model.data.UploadState
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.oss.kodo.KodoOSSDataSource
import com.tech.android.apps.heartline.stubs.server.ApiServer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URI
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * An upload through the Kodo data source to the storage stand-in, its states as the screens show
 * them: NeverStart, then uploading, then the url, or failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadStatesTest {

    /**
     * Started in the field initializer, so each test instance gets its own running server, which
     * tearDown stops.
     */
    private val server = ApiServer(URI(System.getProperty("heartline.api.url")).port).start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Byte i is i.toByte(), so the pattern wraps every 256 bytes. The download is compared with it
     * byte for byte.
     */
    private val file = File(context.cacheDir, "avatar.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }

    @After
    fun tearDown() = server.stop()

    /**
     * Seeds a user and maps the session token "session" to it. It then reads an upload token from
     * /kodo/policy with that token header, taking the data field of the response envelope.
     */
    private fun uploadToken(): String {
        val user = server.seedUser(account = "13900000000")
        server.state.sessions["session"] = user.userId
        val connection = URL("${server.baseUrl}/kodo/policy").openConnection().apply { setRequestProperty("token", "session") }
        return JsonParser.parseString(connection.getInputStream().reader().readText()).asJsonObject["data"].asString
    }

    private fun dataSource(token: String) = KodoOSSDataSource(
        context,
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HlNetworkDataSource::class.java)) { _, method, _ ->
            if (method.name == "getStorageCredentials") Single.just(token) else Flowable.empty<Any>()
        } as HlNetworkDataSource
    )

    /** The upload's results mapped the way the view models map them. */
    private fun upload(token: String): List<UploadState> {
        val states = mutableListOf<UploadState>()
        val test = dataSource(token).put("u1-avatar.jpg", file)
            .map<AssetsTransferStateChanged> {
                when (it) {
                    is OSSPutResult.ProgressUpload -> AssetsTransferStateChanged.Transferring(file.path, it.percent)
                    is OSSPutResult.Successful -> AssetsTransferStateChanged.Successful(file.path, Uri.parse(it.url))
                }
            }
            .onErrorReturn { AssetsTransferStateChanged.Failed(file.path, it) }
            .doOnNext { states += it.toUploadState() }
            .test()
        // Waits in 50 ms slices for up to 30 s, idling the main looper between slices. If the
        // deadline passes, assertComplete fails.
        val end = System.currentTimeMillis() + 30_000
        while (!test.await(50, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper()
        test.assertComplete()
        return states
    }

    @Test
    fun anUploadGoesFromNeverStartedThroughUploadingToItsUrl() {
        // A new AssetsData reports NeverStart before any upload.
        assertEquals(UploadState.NeverStart, AssetsData(MediaData(file.path, false, false, "image/jpeg")).uploadState)

        val states = upload(uploadToken())

        // Every state except the last is Uploading. The last must be Successful, and its url is
        // downloaded and compared with the file.
        assertTrue(states.dropLast(1).all { it is UploadState.Uploading })
        val url = (states.last() as UploadState.Successful).url
        assertArrayEquals(file.readBytes(), URL(url).readBytes())
    }

    @Test
    fun aRefusedUploadEndsFailed() {
        // Seeds the server's user and session only. The upload then presents a token the server
        // did not issue, so it ends Failed with no Successful state.
        uploadToken()
        val states = upload("forged:token:eyJzY29wZSI6ImIiLCJkZWFkbGluZSI6NH0")

        assertEquals(UploadState.Failed, states.last())
        assertTrue(states.none { it is UploadState.Successful })
    }
}
