/*
 * Binds gift category tabs in a RecyclerView. Each row inflates the tab layout, shows the
 * indicator and a pink title when the tab is checked and a grey title when it is not, and passes
 * the tapped adapter position to the listener given in the constructor.
 */
package com.tech.android.apps.heartline.feature.gift

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.gift.databinding.ItemGiftTabBinding

/** 礼物分类 */
internal class GiftTabViewBinder<T>(
    private val onItemClickListener: (Int) -> Unit
) : ItemViewBinder<CategoryTab<T>, GiftTabViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_gift_tab, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CategoryTab<T>) {
        // The position is read when the tap happens, not when the row is bound, so it follows
        // later moves; a removed row reports RecyclerView.NO_POSITION.
        holder.itemView.onClick { onItemClickListener(holder.bindingAdapterPosition) }
        holder.binding.apply {
            viewIndicator.isVisible = item.check
            tvTitle.text = item.title
            tvTitle.setTextColor(Color.parseColor(if (item.check) "#FF5D97" else "#CCCCCC"))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so views are looked up only when the holder is
         * made.
         */
        val binding = ItemGiftTabBinding.bind(itemView)
    }

}
