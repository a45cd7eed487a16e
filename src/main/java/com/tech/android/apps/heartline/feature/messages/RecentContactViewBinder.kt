/*
 * Binds one RecentContactData per row. The contact id first fills the title, with a default
 * avatar. An IM user-info lookup on the io scheduler then replaces the title and loads the avatar
 * on the main thread. Each holder keeps its lookup's Disposable, which is disposed on rebind and
 * on recycle, so a late result cannot write into a row now showing another contact. Row taps and
 * the two swipe actions go to the optional listener.
 */
package com.tech.android.apps.heartline.feature.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tech.android.apps.heartline.core.common.TimeHelper
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.messages.databinding.ItemRecentMessageBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A row of the conversations list: the contact's avatar and nickname (looked up through IM), the
 * latest message, its time and the unread count. Swiping reveals "stick to top" and "delete".
 */
class RecentContactViewBinder(
    private val getIMUserInfoUseCase: GetIMUserInfoUseCase
) : ItemViewBinder<RecentContactData, RecentContactViewBinder.ViewHolder>() {

    /**
     * Null until setListener is called; taps before then do nothing.
     */
    private var listener: RecentContactActionListener? = null

    fun setListener(listener: RecentContactActionListener) {
        this.listener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemRecentMessageBinding.bind(itemView)
        /**
         * Holds the contact id until the lookup succeeds, so a click before then passes the id as
         * the nickname.
         */
        var nickname: String = ""
        var imUserInfoDisposable: Disposable? = null
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemRecentMessageBinding.inflate(inflater, parent, false).root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecentContactData) {
        val binding = holder.binding
        holder.nickname = item.contactId
        binding.tvMessageTitle.text = item.contactId
        binding.imvMessageAvatar.setImageResource(com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar)
        binding.tvMessageLatestMessage.text = item.content
        binding.tvMessageLatestDate.text = TimeHelper.formatMessageTime(item.time)
        // Example: 150 unread shows "99+", 7 shows "7", and 0 hides the badge.
        binding.tvUnreadCount.text = if (item.unreadCount > 99) "99+" else item.unreadCount.toString()
        binding.tvUnreadCount.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
        binding.tvMarkStickTop.text = if (item.stickTop) "取消置顶" else "置顶"

        holder.imUserInfoDisposable?.dispose()
        // Errors are ignored, leaving the contact id and the boy avatar in place.
        holder.imUserInfoDisposable = getIMUserInfoUseCase(item.contactId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {}, onSuccess = {
                holder.nickname = it.nickname
                binding.tvMessageTitle.text = it.nickname
                val defaultAvatar = when (it.gender) {
                    // An unknown gender falls back to the boy avatar, the same one set before the
                    // lookup.
                    Gender.MALE, Gender.UNKNOWN -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
                    Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
                }
                binding.imvMessageAvatar.load(it.avatarUrl) {
                    transformations(CircleCropTransformation(binding.root.context))
                    placeholder(defaultAvatar)
                    error(defaultAvatar)
                }
            })

        binding.layoutContent.onClick {
            listener?.onItemClickListener(item.contactId, holder.nickname)
        }
        binding.layoutMarkStickTop.onClick {
            binding.slideItemView.close()
            // Sends the opposite of the current stick-top flag, so the listener gets the wanted
            // state rather than a toggle request.
            listener?.onClickMarkStickTop(item.contactId, item.sessionType, !item.stickTop)
        }
        binding.layoutDeleteContact.onClick {
            binding.slideItemView.close()
            listener?.onClickDelete(item.contactId, item.sessionType)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.imUserInfoDisposable?.dispose()
        holder.imUserInfoDisposable = null
    }
}
