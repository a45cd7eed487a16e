/*
 * Passes the whole list of user ids to the for-you repository in a single call and returns its
 * Completable as is; nothing here checks for an empty or duplicated list.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.ForYouRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * 开启聊天事件的用例
 * @param userIds 批量操作，但可以实现单次
 */
class DoGreetingForUsersUseCase @Inject constructor(
    private val repository: ForYouRepository,
) {
    operator fun invoke(userIds: List<String>): Completable {
        return repository.doGreetingForUsers(userIds)
    }
}
