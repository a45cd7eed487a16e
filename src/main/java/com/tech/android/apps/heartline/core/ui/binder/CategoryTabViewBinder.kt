/*
 * Shows each CategoryTab as a tab whose title is 18sp bold when checked and 14sp normal otherwise.
 * The indicator image appears only on the checked tab, and only when indicators are enabled. The
 * constructor measures one unconstrained text view at 18sp, and every bound title gets that
 * height, so all tabs match. Clicks report the holder's adapter position to the callback, not the
 * item.
 */
package com.tech.android.apps.heartline.core.ui.binder

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.databinding.ItemCategoryTabBinding
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder

/**
 * Category tabs items view binder.
 */
class CategoryTabViewBinder<T>(
  context: Context,
  private val showTabsIndicator: Boolean = true,
  private val onItemClickListener: (Int) -> Unit
) : ItemViewBinder<CategoryTab<T>, CategoryTabViewBinder.ViewHolder>() {

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemCategoryTabBinding.bind(itemView)
  }

  /**
   * Natural pixel height of a text view at 18sp, measured once in init and applied to the title on
   * every bind.
   */
  private val maxTextSizeHeight: Int

  init {
    // We need to consider text size when getting tab item view max height
    with(AppCompatTextView(context)) {
      textSize = 18f // max text size
      // Passing UNSPECIFIED as the whole spec leaves the view unconstrained, so measuredHeight is
      // its own height for the set text size.
      measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
      maxTextSizeHeight = this.measuredHeight
      Log.d("CategoryTabViewBinder", "Measured text view height for max text size '18sp'")
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    val view = inflater.inflate(R.layout.item_category_tab, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, item: CategoryTab<T>) {
    holder.itemView.onClick {
      // The position is read when the click happens, so it can be NO_POSITION (-1) if the holder
      // is being removed.
      onItemClickListener.invoke(holder.bindingAdapterPosition)
    }

    if (showTabsIndicator) {
      holder.binding.imvTabsIndicator.visibility = if (item.check) View.VISIBLE else View.GONE
    } else {
      // Hidden explicitly, because a recycled holder may still show the indicator from an earlier
      // checked bind.
      holder.binding.imvTabsIndicator.visibility = View.GONE
    }
    holder.binding.tvTabTitle.run {
      // Fixing the height to the 18sp measurement keeps a 14sp unchecked tab as tall as a checked
      // one, so tabs don't jump when the check moves.
      updateLayoutParams { height = maxTextSizeHeight }
      text = item.title
      textSize = if (item.check) 18f else 14f
      if (item.check) {
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
      } else {
        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
      }
    }
  }
}
