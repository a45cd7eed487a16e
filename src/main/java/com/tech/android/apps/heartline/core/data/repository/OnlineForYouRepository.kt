/*
 * Loads user data for the recommendation screens from the network and turns responses into app
 * models. Label, recommend and hello lists are single fetches mapped through toExternalModel.
 * Active users are paged instead: a Pager builds a paging source that fetches one page for a label
 * code and maps each record inline, filling defaults and deriving age from a birthday when needed.
 */
package com.tech.android.apps.heartline.core.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.flowable

import com.tech.android.apps.heartline.core.data.HlNetworkPagingSource
import com.tech.android.apps.heartline.core.model.data.ActiveUser
import com.tech.android.apps.heartline.core.model.data.AuthenticationInfo
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.PAGE_SIZE
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import com.tech.android.apps.heartline.core.model.data.UserLabel
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.network.model.toExternalModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class OnlineForYouRepository @Inject constructor(
    internal val networkDatasource: HlNetworkDataSource
) : ForYouRepository {
    /**
     * An empty response stays empty, with no label marked.
     */
    override fun getActiveUserLabels(placeCode: String): Single<List<UserLabel>> =
        networkDatasource.fetchActiveUserLabelsByPlaceCode(placeCode).map { resp ->
            resp.map { it.toExternalModel() }.also { list ->
                //默认设置第一个选中
                list.firstOrNull()?.check = true
            }
        }

    /**
     * Both the first load and later pages use PAGE_SIZE items, with no placeholders. The factory
     * lambda builds a new paging source whenever paging needs one, and each source queries the
     * same labelCode.
     */
    override fun getActiveUserListByLabelCode(labelCode: String): Flowable<PagingData<ActiveUser>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            object : HlNetworkPagingSource<ActiveUser>() {
                override fun getDataSource(pageNo: Int, pageSize: Int): Single<List<ActiveUser>> =
                    networkDatasource.fetchActiveUserList(
                        pageNo = pageNo,
                        pageSize = pageSize,
                        code = labelCode,
                    ).map { resp ->
                        resp.map {

                            // Missing fields get defaults: nickname "--", an empty avatar URL, and
                            // UNKNOWN gender when the code is absent or unmatched. A missing
                            // slogan gets fixed text and a missing VIP level gets 0. Online is
                            // true only for the status string "1", and the real-name flag is
                            // always false.
                            ActiveUser(
                                id = it.userId,
                                uid = it.userApplicationId,
                                nickname = it.nickname ?: "--",
                                avatarUrl = it.avatar ?: "",
                                onlineStatus = it.onlineStatus == "1",
                                gender = Gender.fromCode(it.sex ?: 0) ?: Gender.UNKNOWN,
                                age = if (it.age == null && it.birthday == null) {
                                    -1
                                } else {
                                    // Any server age other than -1 is used as is; a null age
                                    // becomes -1 and falls through to the birthday.
                                    val age = it.age ?: -1
                                    if (age != -1) {
                                        age
                                    } else {
                                        // Fall back to deriving the age from the birthday
                                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                                        // A null birthday, or text that parse rejects under
                                        // yyyy-MM-dd, throws inside runCatching, which gives null
                                        // and so -1.
                                        runCatching { sdf.parse(it.birthday ?: "") }.getOrNull()?.let { birthday ->
                                            val calendar = Calendar.getInstance()
                                            val ctx = Calendar.getInstance().apply { time = birthday }
                                            // Take the difference in years, minus one when today's
                                            // day of year is before the birthday's. For example,
                                            // 24 years apart with the birthday on day 200 gives 23
                                            // when today is day 100, and 24 when today is day 250.
                                            val year = calendar.get(Calendar.YEAR) - ctx.get(Calendar.YEAR)
                                            if (calendar.get(Calendar.DAY_OF_YEAR) < ctx.get(Calendar.DAY_OF_YEAR)) {
                                                year - 1
                                            } else {
                                                year
                                            }
                                        } ?: -1
                                    }
                                },
                                occupation = it.jobVO?.jobName?.let { jobName -> listOf(jobName) } ?: emptyList(),
                                slogan = it.sign
                                    ?: "这个人很懒,什么都没有留下~",
                                level = it.vipLevel ?: 0,
                                authenticationInfo = AuthenticationInfo(
                                    isRealName = false,
                                    isRealPerson = it.verifyFace ?: false,
                                ),
                                vipState = VipState.fromCode(it.vip),
                            )
                        }
                    }
            }
        }.flowable

    override fun getRecommendUserList(): Single<List<RecommendUser>> =
        networkDatasource.fetchRecommendUserList().map { resp ->
            resp.map {
                it.toExternalModel()
            }
        }

    /**
     * Same one-to-one conversion as the recommend list, but from the separate hello-user call.
     */
    override fun getHelloUserList(): Single<List<RecommendUser>> =
        networkDatasource.fetchHelloUserList().map { resp ->
            resp.map {
                it.toExternalModel()
            }
        }

    /**
     * All ids go in one call as a single comma-separated string, so [a, b] becomes "a,b".
     */
    override fun doGreetingForUsers(userIds: List<String>): Completable =
        networkDatasource.doGreetingForUsers(userIds.joinToString(","))


}
