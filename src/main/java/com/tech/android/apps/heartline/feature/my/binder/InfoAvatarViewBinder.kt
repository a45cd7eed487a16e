/*
 * Shows the user's avatar in a list row, loading it with Coil as a circular crop with a
 * gender-based default image. onBindViewHolder uses the item's own URI when there is one. When the
 * URI is empty, it asks the IM user-info use case on an IO thread and applies the returned URL and
 * gender on the main thread. The view's tag and the holder's disposable tie a pending lookup to
 * its row, and onViewRecycled disposes that lookup when the row is reused.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.R
import com.tech.android.apps.heartline.feature.my.databinding.LayoutUserInfoAvatarBinding
import com.tech.android.apps.heartline.feature.my.model.UserInfoAvatarData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class InfoAvatarViewBinder(
    private val getIMUserInfoUseCase: GetIMUserInfoUseCase,
    private val onClickAvatar: () -> Unit
) : ItemViewBinder<UserInfoAvatarData, InfoAvatarViewBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LayoutUserInfoAvatarBinding.bind(itemView)
        /**
         * Holds the user-info lookup started by onBindViewHolder, so that onViewRecycled or a
         * later bind with a ready URI can cancel it.
         */
        var imUserInfoDisposable: Disposable? = null

        fun updateAvatar(avatarUri: String, gender: Gender) {
            // UNKNOWN gets the same boy image as MALE, and the chosen drawable serves both as the
            // placeholder while loading and as the error image if the load fails.
            val placeholder = when (gender) {
                Gender.UNKNOWN, Gender.MALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
                Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
            }

            binding.imvAvatar.let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(avatarUri)
                        .target(it)
                        .transformations(CircleCropTransformation(itemView.context))
                        .placeholder(placeholder)
                        .error(placeholder)
                        .build()
                )
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.layout_user_info_avatar, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: UserInfoAvatarData
    ) {
        holder.binding.imvAvatar.onClick { onClickAvatar() }

        if (item.avatarUri.isEmpty()) {
            // Marks the view with the user ID this lookup is for. The success callback compares
            // it, so a late result for an earlier user does not overwrite a row that has since
            // been rebound to someone else.
            holder.binding.imvAvatar.tag = item.userId
            holder.imUserInfoDisposable =
                getIMUserInfoUseCase.invoke(item.userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onSuccess = {
                        if (holder.binding.imvAvatar.tag == item.userId) {
                            holder.updateAvatar(
                                it.avatarUrl,
                                it.gender
                            )
                        }
                    }, onError = {})
        } else {
            // The URI is already known, so any lookup from an earlier bind is cancelled and the
            // tag is cleared, which keeps a late result from replacing this avatar.
            holder.imUserInfoDisposable?.dispose()
            holder.imUserInfoDisposable = null
            holder.binding.imvAvatar.tag = null
            holder.updateAvatar(item.avatarUri, item.gender)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.imUserInfoDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            holder.imUserInfoDisposable = null
        }
    }
}
