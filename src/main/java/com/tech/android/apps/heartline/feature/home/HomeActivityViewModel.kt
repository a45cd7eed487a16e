package com.tech.android.apps.heartline.feature.home

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.tech.android.apps.heartline.core.domain.DoGreetingForUsersUseCase
import com.tech.android.apps.heartline.core.domain.DoSignInAndReceiveRewardsUseCase
import com.tech.android.apps.heartline.core.domain.DoUserLogoutUseCase
import com.tech.android.apps.heartline.core.domain.GetHelloUserListUseCase
import com.tech.android.apps.heartline.core.domain.GetRecommendUserListUseCase
import com.tech.android.apps.heartline.core.domain.GetSignInRewardDataUseCase
import com.tech.android.apps.heartline.core.domain.GetTeenageModeAwareStateUseCase
import com.tech.android.apps.heartline.core.domain.GetUserDataUseCase
import com.tech.android.apps.heartline.core.domain.GetVersionUpdatesUseCase
import com.tech.android.apps.heartline.core.domain.UpdateTeenageModeAwareStateUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.im.GetLatestIMOnlineStatusUseCase
import com.tech.android.apps.heartline.core.domain.im.IMLogoutUseCase
import com.tech.android.apps.heartline.core.domain.im.ObserveIMOnlineStatusUseCase
import com.tech.android.apps.heartline.core.domain.im.ObserveRecentContactUseCase
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent
import com.tech.android.apps.heartline.core.model.data.VersionUpdates
import com.tech.android.apps.heartline.feature.home.dialog.TeenageModeTipDialog
import com.tech.android.apps.heartline.feature.home.dialog.VersionUpdatesDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.blockingSubscribeBy
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Backs the home shell: unread counts for the navigator, today's fate users and the greeting, the
 * sign-in reward, the version check, the teen mode tip and logout. uiState carries what the
 * fragment shows; the dialogs that need no fragment state are shown from here.
 */
@HiltViewModel
class HomeActivityViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getRecommendUserListUseCase: GetRecommendUserListUseCase,
    private val getHelloUserListUseCase: GetHelloUserListUseCase,
    private val doGreetingForUsersUseCase: DoGreetingForUsersUseCase,
    private val doUserLogoutUseCase: DoUserLogoutUseCase,
    private val doSignInAndReceiveRewardsUseCase: DoSignInAndReceiveRewardsUseCase,
    private val getSignInRewardDataUseCase: GetSignInRewardDataUseCase,
    private val getVersionUpdatesUseCase: GetVersionUpdatesUseCase,
    private val imLogoutUseCase: IMLogoutUseCase,
    private val getLatestIMOnlineStatusUseCase: GetLatestIMOnlineStatusUseCase,
    private val observeRecentContactUseCase: ObserveRecentContactUseCase,
    private val observeIMOnlineStatusUseCase: ObserveIMOnlineStatusUseCase,
    private val getTeenageModeAwareStateUseCase: GetTeenageModeAwareStateUseCase,
    private val updateTeenageModeAwareStateUseCase: UpdateTeenageModeAwareStateUseCase,
) : ViewModel() {

    val uiState: PublishProcessor<HomeFragmentUiState> = PublishProcessor.create()

    private val serializedUiState = uiState.toSerialized()

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: HomeFragmentIntent) {
        when (intent) {
            HomeFragmentIntent.ViewCreated -> {
                loadUserData()
                observeRecentContacts()
                showTeenageModeTipOnce()
            }

            HomeFragmentIntent.LoadTodayFateGirls -> loadTodayFateGirls()
            is HomeFragmentIntent.GreetingForUsers -> greetingForUsers(intent.userIds)
            HomeFragmentIntent.SignInToReceiveRewards -> signInToReceiveRewards()
            HomeFragmentIntent.ClearUnreadContact -> serializedUiState.onNext(HomeFragmentUiState.UnreadContactTip(null))
            HomeFragmentIntent.CheckVersionUpdates -> checkVersionUpdates()
            is HomeFragmentIntent.UserLogout -> logout(intent.hasTokenExpired)
        }
    }

    /**
     * Reads the stored login into UserState before the tabs are made, as App does at its start: a
     * login on the login page only stores it, and the tabs read it.
     */
    private fun loadUserData() {
        getUserDataUseCase().blockingSubscribeBy(onError = onErrorStub)
    }

    /**
     * The navigator's badge is the sum of the unread counts of the listed contacts; a tip names the
     * contact whose message came in last.
     */
    private fun observeRecentContacts() {
        observeRecentContactUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub, onNext = { event ->
                when (event) {
                    is RecentContactEvent.RecentContactResult -> serializedUiState.onNext(
                        HomeFragmentUiState.TotalUnreadCount(event.contacts.sumOf { it.unreadCount })
                    )

                    is RecentContactEvent.UnreadContactTip -> serializedUiState.onNext(
                        HomeFragmentUiState.UnreadContactTip(event.data)
                    )
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * The teen mode tip shows once: after it has shown, the aware state is stored.
     */
    private fun showTeenageModeTipOnce() {
        getTeenageModeAwareStateUseCase()
            .firstElement()
            .filter { aware -> !aware }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { TeenageModeTipDialog().show() }
            .flatMapCompletable { updateTeenageModeAwareStateUseCase(true) }
            .subscribeBy(onError = onErrorStub)
            .addTo(compositeDisposable)
    }

    /**
     * The dialog shows only when there is someone to greet.
     */
    private fun loadTodayFateGirls() {
        getHelloUserListUseCase()
            .filter { it.isNotEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub, onSuccess = {
                serializedUiState.onNext(HomeFragmentUiState.TodayFateGirls(it))
            })
            .addTo(compositeDisposable)
    }

    private fun greetingForUsers(userIds: List<String>) {
        doGreetingForUsersUseCase(userIds)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub)
            .addTo(compositeDisposable)
    }

    /**
     * After the sign-in the reward data is loaded again, so the open dialog shows today as signed.
     */
    private fun signInToReceiveRewards() {
        doSignInAndReceiveRewardsUseCase()
            .andThen(getSignInRewardDataUseCase())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub, onSuccess = {
                serializedUiState.onNext(HomeFragmentUiState.ReloadSignInRewardData(it))
            })
            .addTo(compositeDisposable)
    }

    private fun checkVersionUpdates() {
        getVersionUpdatesUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorStub, onSuccess = {
                if (it is VersionUpdates.NewAvailable) VersionUpdatesDialog(it).show()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Logs out of IM and the account, then starts the app again from its launcher activity, which
     * finds no login and opens the login page.
     */
    private fun logout(hasTokenExpired: Boolean) {
        imLogoutUseCase()
        doUserLogoutUseCase(hasTokenExpired)
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onComplete = {
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(it)
                }
            })
            .addTo(compositeDisposable)
    }
}
