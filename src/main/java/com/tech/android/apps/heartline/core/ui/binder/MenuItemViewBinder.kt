/*
 * Shows each menu entry of a MenuDialog as a centered, full-width TextView row that is built in
 * code rather than inflated from a layout. On bind, the row shows the entry's key, and tapping it
 * runs the entry's action and then closes the dialog held by the binder.
 */
package com.tech.android.apps.heartline.core.ui.binder

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.KeyValue
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.dialog.MenuDialog
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import me.jessyan.autosize.utils.AutoSizeUtils

class MenuItemViewBinder(
    private val dialog: MenuDialog
) : ItemViewBinder<KeyValue<() -> Unit>, MenuItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val context: Context = parent.context
        val textView = TextView(context)
        // dp2px turns the 44dp row height into pixels before it goes into the layout params.
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AutoSizeUtils.dp2px(context, 44f)
        )
        textView.gravity = Gravity.CENTER
        // The unit is COMPLEX_UNIT_PX because getDimension already returns pixels, and the default
        // SP unit would scale the size a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_primary))
        textView.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.text_primary,
                null
            )
        )
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: KeyValue<() -> Unit>) {
        // The cast holds because onCreateViewHolder always builds the item view as a TextView.
        val tv = holder.itemView as TextView
        tv.text = item.key
        // Runs the menu action, then closes the menu
        tv.onClick {
            item.value.invoke()
            dialog.dismiss()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
