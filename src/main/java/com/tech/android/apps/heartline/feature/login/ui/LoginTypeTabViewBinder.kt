/*
 * Binds one login-type tab in a RecyclerView list. The checked tab shows its indicator and a bold
 * title, and a tap reports the tab's adapter position to the listener passed in.
 */
package com.tech.android.apps.heartline.feature.login.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.model.data.LoginType
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.databinding.ItemCategoryTabBinding
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder

class LoginTypeTabViewBinder(
    private val onItemClickListener: (position: Int) -> Unit,
) : ItemViewBinder<CategoryTab<LoginType>, LoginTypeTabViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: CategoryTab<LoginType>) {
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // items move. It can be RecyclerView.NO_POSITION if the holder is no longer bound.
        holder.itemView.onClick {
            onItemClickListener.invoke(holder.bindingAdapterPosition)
        }
        holder.binding.apply {
            imvTabsIndicator.isVisible = item.check
            tvTabTitle.text = item.title
            // Both states set the typeface explicitly because recycled holders keep the previous
            // tab's style.
            tvTabTitle.typeface = if (item.check) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val view = inflater.inflate(R.layout.item_category_tab, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemCategoryTabBinding.bind(itemView)
    }
}
