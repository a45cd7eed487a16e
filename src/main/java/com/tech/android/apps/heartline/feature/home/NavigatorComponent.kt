/*
 * Inflates the four tab views into the given LinearLayout and keeps them in a map keyed by tab
 * name. A click marks that tab selected and then calls onTabSelected; updateNavigatorState changes
 * the selection without that callback. MessageSub drives the unread badge and the sender avatar on
 * the messages tab. Its use case must be set from outside before showUnreadContact does anything,
 * and release must be called to drop a pending avatar lookup.
 */
package com.tech.android.apps.heartline.feature.home

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import coil.load
import coil.transform.CircleCropTransformation
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.home.databinding.ItemNavigatorForYouBinding
import com.tech.android.apps.heartline.feature.home.databinding.ItemNavigatorInterestingBinding
import com.tech.android.apps.heartline.feature.home.databinding.ItemNavigatorMessagesBinding
import com.tech.android.apps.heartline.feature.home.databinding.ItemNavigatorMyBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The bottom tabs of home: "for_you", "interesting", "messages" and "my". The selected tab's views
 * are marked selected (their selectors change); the messages tab shows the total unread count and
 * the avatar of the contact whose message came in last.
 */
class NavigatorComponent(
    layoutNavigator: LinearLayout,
    private val onTabSelected: (String) -> Unit
) {

    private val inflater = LayoutInflater.from(layoutNavigator.context)
    /**
     * The two-argument inflate attaches each item straight to layoutNavigator, so the tabs appear
     * in the order these lines run.
     */
    private val forYou = ItemNavigatorForYouBinding.inflate(inflater, layoutNavigator)
    private val interesting = ItemNavigatorInterestingBinding.inflate(inflater, layoutNavigator)
    private val messages = ItemNavigatorMessagesBinding.inflate(inflater, layoutNavigator)
    private val my = ItemNavigatorMyBinding.inflate(inflater, layoutNavigator)

    /**
     * A linked map keeps insertion order, so init and updateNavigatorState visit the tabs in this
     * order.
     */
    private val tabs: Map<String, View> = linkedMapOf(
        "for_you" to forYou.layoutNavigatorForYou,
        "interesting" to interesting.layoutNavigatorInteresting,
        "messages" to messages.layoutNavigatorMessages,
        "my" to my.layoutNavigatorMy,
    )

    /**
     * Starts as "for_you" without marking any view selected; the selected look appears only once
     * updateNavigatorState runs.
     */
    var currentTabKey: String = "for_you"
        private set

    val messageSub = MessageSub(messages)

    init {
        tabs.forEach { (key, view) ->
            view.onClick {
                updateNavigatorState(key)
                onTabSelected(key)
            }
        }
    }

    /**
     * Any key is accepted. An unknown key is still stored in currentTabKey and leaves every tab
     * deselected.
     */
    fun updateNavigatorState(tabKey: String) {
        currentTabKey = tabKey
        tabs.forEach { (key, view) -> view.setSelectedDeep(key == tabKey) }
    }

    fun release() {
        messageSub.release()
    }

    /**
     * Recurses into the children so that icons and labels inside a tab switch their selector state
     * along with the tab container.
     */
    private fun View.setSelectedDeep(selected: Boolean) {
        isSelected = selected
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).setSelectedDeep(selected)
        }
    }

    class MessageSub(private val binding: ItemNavigatorMessagesBinding) {

        /**
         * Until this is set, showUnreadContact returns without doing anything.
         */
        var getIMUserInfoUseCase: GetIMUserInfoUseCase? = null

        private var totalUnreadCount = 0
        private var userInfoDisposable: Disposable? = null

        fun rememberTotalUnreadCount(count: Int) {
            totalUnreadCount = count
        }

        /**
         * The badge shows the count (99+ above 99) and hides at zero, unless a contact's avatar is
         * shown in its place.
         */
        fun showTotalUnreadCount() {
            // While the avatar is visible the badge is left as it is. Otherwise a count of 120
            // shows "99+", 7 shows "7", and 0 hides the badge.
            if (binding.imvNewMessageSenderAvatar.visibility == View.VISIBLE) return
            binding.tvUnreadCount.text = if (totalUnreadCount > 99) "99+" else totalUnreadCount.toString()
            binding.tvUnreadCount.visibility = if (totalUnreadCount > 0) View.VISIBLE else View.GONE
        }

        fun showUnreadContact(data: RecentContactData) {
            val useCase = getIMUserInfoUseCase ?: return
            // Disposing the earlier lookup keeps a slow reply for an older contact from
            // overwriting the avatar of the newest one.
            userInfoDisposable?.dispose()
            // On success the badge is hidden and the tab icon is made INVISIBLE rather than GONE,
            // so it keeps its space while the avatar shows. Errors go to onErrorStub.
            userInfoDisposable = useCase(data.contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = onErrorStub, onSuccess = {
                    binding.tvUnreadCount.visibility = View.GONE
                    binding.imvNavigatorMessages.visibility = View.INVISIBLE
                    binding.imvNewMessageSenderAvatar.visibility = View.VISIBLE
                    binding.imvNewMessageSenderAvatar.load(it.avatarUrl) {
                        transformations(CircleCropTransformation())
                    }
                })
        }

        fun clearUnreadContact() {
            // The badge is not restored here; call showTotalUnreadCount afterwards to show the
            // remembered count again.
            userInfoDisposable?.dispose()
            binding.imvNewMessageSenderAvatar.visibility = View.GONE
            binding.imvNavigatorMessages.visibility = View.VISIBLE
        }

        fun release() {
            userInfoDisposable?.dispose()
        }
    }
}
