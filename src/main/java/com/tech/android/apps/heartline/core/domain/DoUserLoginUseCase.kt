/*
 * Logs a user in through one of four channels and saves the result before a caller-supplied step
 * runs. The login yields CombineUserData, whose user id is set as the Bugly user id. The data is
 * then saved, afterSaveUserData runs, and the profile state is emitted. If saving or that step
 * fails, stored user data is cleared.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.CombineUserData
import com.tech.android.apps.heartline.core.model.data.LoginDomainChannelType
import com.tech.android.apps.heartline.core.model.data.UserProfileState
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DoUserLoginUseCase @Inject constructor(
    private val repository: UserRepository,
) {
    data class Params(
        val type: LoginDomainChannelType,
        val target: String,
        val code: String? = null,
        val afterSaveUserData: (CombineUserData) -> Single<CombineUserData>,
    )

    operator fun invoke(params: Params): Single<UserProfileState> {
        return when (params.type) {
            LoginDomainChannelType.ByEmail -> {
                // Email, phone and account logins need code; a null code throws from !! while
                // invoke builds the chain, not through the returned Single.
                repository.doLoginByEmail(params.target, params.code!!)
            }

            LoginDomainChannelType.ByMobilePhoneNumber -> {
                repository.doLoginByPhone(params.target, params.code!!)
            }

            LoginDomainChannelType.ByOneKey -> {
                // One-key login sends only target and ignores code.
                repository.doLoginByOneKey(params.target)
            }

            LoginDomainChannelType.ByAccount -> {
                repository.doLoginByAccount(params.target, params.code!!)
            }
        }.flatMap { combineUserData ->
            // setup Bugly Tag to identity user
            CrashReport.setUserId(combineUserData.userInfo.userId)
            // Whatever afterSaveUserData emits is dropped; the result is always the profile state
            // of the data that was saved.
            repository
                .saveUserData(combineUserData)
                .andThen(Single.just(combineUserData.profileState))
                .concatMap { profileState ->
                    // 先写本地，再操作
                    params
                        .afterSaveUserData(combineUserData)
                        .flatMap { Single.just(profileState) }
                }.onErrorResumeNext {
                    // Errors from the login call itself arrive before this point and pass through
                    // unchanged. Here the error is rewrapped, keeping its message but not its
                    // cause.
                    repository
                        .clearUserData()
                        .andThen(Single.error(IllegalStateException(it.message)))
                }
        }
    }
}
