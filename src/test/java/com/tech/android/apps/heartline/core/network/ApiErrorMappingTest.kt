/*
 * Runs RetrofitHlNetwork over an OkHttp client that answers every request with one fixed JSON
 * envelope. The tests check that the envelope's code alone decides the outcome. A code other than
 * 1010000 arrives as a NetworkApiException holding the code and message, while 1010000 delivers
 * the data field.
 */
package com.tech.android.apps.heartline.core.network

import com.tech.android.apps.heartline.core.model.data.exception.NetworkApiException
import com.tech.android.apps.heartline.core.network.di.NetworkModule
import com.tech.android.apps.heartline.core.network.retrofit.RetrofitHlNetwork
import org.junit.Test

/** An error code in the response body reaches the caller as the NetworkApiException that onErrorStub routes on. */
class ApiErrorMappingTest {

    /**
     * data defaults to JSON null, which the error cases use. The success cases pass a string or an
     * empty object.
     */
    private fun network(code: Long, data: String = "null") = RetrofitHlNetwork(
        answering("""{"code":$code,"message":"msg $code","data":$data}"""),
        NetworkModule.providesNetworkJson()
    )

    @Test
    fun expiredLoginCodeBecomesNetworkApiException() {
        network(1217001).getStorageCredentials().test().await()
            .assertError(NetworkApiException(1217001L, "msg 1217001"))
    }

    @Test
    fun realPersonAuthCodeBecomesNetworkApiException() {
        network(1300001).doRealPersonAuthenticate("https://cdn.example/v.mp4").test().await()
            .assertError(NetworkApiException(1300001L, "msg 1300001"))
    }

    @Test
    fun successCodeDeliversTheData() {
        network(1010000, "\"credential\"").getStorageCredentials().test().await()
            .assertNoErrors().assertValue("credential")
        // An empty object as data is enough for doRealPersonAuthenticate to complete.
        network(1010000, "{}").doRealPersonAuthenticate("u").test().await().assertComplete()
    }
}
