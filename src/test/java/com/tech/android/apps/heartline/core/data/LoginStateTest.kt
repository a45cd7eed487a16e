/*
 * Checks that CombineUserRepository keeps the login in the DataStore preferences file across
 * restarts, and that logout clears it. start() disposes the current RxDataStore and builds a new
 * store, preferences and repository over the same file, so each start sees only what reached the
 * file. One test saves, restarts and reads back; the other saves, logs out through
 * DoUserLogoutUseCase and checks that a later start has no login and an empty token.
 */
package com.tech.android.apps.heartline.core.data

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava3.RxDataStore
import com.tech.android.apps.heartline.core.data.repository.CombineUserRepository
import com.tech.android.apps.heartline.core.datastore.androidx.AndroidHlPreferences
import com.tech.android.apps.heartline.core.datastore.di.DataStoreModule
import com.tech.android.apps.heartline.core.domain.DoUserLogoutUseCase
import com.tech.android.apps.heartline.core.model.data.CombineUserData
import com.tech.android.apps.heartline.core.model.data.IMLoginInfo
import com.tech.android.apps.heartline.core.model.data.UserInfo
import com.tech.android.apps.heartline.core.model.data.UserProfileState
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.model.data.exception.IllegalLoginStateException
import com.tech.android.apps.heartline.core.network.di.NetworkModule
import com.tech.android.apps.heartline.core.network.retrofit.RetrofitHlNetwork
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The login kept by CombineUserRepository in the app's preferences file, across restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginStateTest {

    /**
     * The app's own JSON setup, so data is saved and read in the app's format.
     */
    private val gson = NetworkModule.providesNetworkJson()
    /**
     * Nullable, so the first start has no store to dispose.
     */
    private var store: RxDataStore<Preferences>? = null
    private lateinit var preferences: AndroidHlPreferences

    /**
     * Read back after a restart and compared with equals, so every field must survive the save.
     */
    private val user = CombineUserData(
        token = "tk",
        userInfo = UserInfo(
            "42", "8001", "Ann", "1999-01-01", 2, 25, 1, "a.jpg", "13800000000", null, null, "P", "11",
            null, null, null, 165, null, null, "hi", VipState.VIP
        ),
        profileState = UserProfileState(false, false, true),
        imLoginInfo = IMLoginInfo("42", "im-tk")
    )

    /** A new process: a new store over the same file and a new repository on it. */
    private fun start(): CombineUserRepository {
        // Disposes the old store first: DataStore refuses a second active instance on the same
        // file.
        store?.dispose()
        store = DataStoreModule.provideDataStore(RuntimeEnvironment.getApplication())
        // Kept in the field so the logout test passes the use case the same preferences the
        // repository uses.
        preferences = AndroidHlPreferences(store!!)
        return CombineUserRepository(RetrofitHlNetwork(OkHttpClient(), gson), preferences, gson)
    }

    @After
    fun stop() {
        store?.dispose()
    }

    @Test
    fun savedLoginIsReadBackAfterRestart() {
        // With nothing saved, reading fails with IllegalLoginStateException.
        start().getUserData().test().await().assertError(IllegalLoginStateException::class.java)

        start().saveUserData(user).blockingAwait()

        // Three separate starts: an empty read, a save, then a read from a fresh store.
        assertEquals(user, start().getUserData().blockingGet())
    }

    @Test
    fun logoutClearsTheLoginForLaterStarts() {
        start().saveUserData(user).blockingAwait()

        val repository = start()
        // Logs out as for an expired token, on the same repository and preferences.
        DoUserLogoutUseCase(repository, preferences).invoke(hasTokenExpired = true).blockingAwait()

        val afterRestart = start()
        afterRestart.getUserData().test().await().assertError(IllegalLoginStateException::class.java)
        // After logout the token reads back as an empty string, not an error.
        assertEquals("", afterRestart.getToken().blockingFirst())
    }
}
