/*
 * Shows a centered, cancelable DialogX popup that lists named actions. The layout binding is
 * inflated when the object is built. The init block then registers an OnBindView whose onBind
 * fills the root RecyclerView with a MultiTypeAdapter over menus and draws each KeyValue with
 * MenuItemViewBinder. Because that binder holds this dialog, tapping a row runs its action and
 * then dismisses the popup.
 */
package com.tech.android.apps.heartline.core.ui.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tech.android.apps.heartline.core.model.data.KeyValue
import com.tech.android.apps.heartline.core.ui.DividingLineItemDecoration
import com.tech.android.apps.heartline.core.ui.binder.MenuItemViewBinder
import com.tech.android.apps.heartline.core.ui.databinding.LayoutMenuDialogBinding
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewDelegate
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

class MenuDialog(val menus: List<KeyValue<() -> Unit>>) : CustomDialog() {

    /**
     * The view is inflated against a throwaway FrameLayout with attachToParent false, so it gets
     * layout params without being added to any parent.
     */
    val binding = LayoutMenuDialogBinding.inflate(
        LayoutInflater.from(getOwnActivity()),
        FrameLayout(BaseDialog.getTopActivity()),
        false
    )

    init {
        setAlign(CustomDialog.ALIGN.CENTER)
        setCancelable(true)
        setCustomView(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val adapter = MultiTypeAdapter(menus)
                // The cast drops the lambda type argument so the binder can register under the raw
                // KeyValue class, which means every entry in menus must hold a () -> Unit value.
                @Suppress("UNCHECKED_CAST")
                adapter.register(
                    KeyValue::class.java,
                    MenuItemViewBinder(this@MenuDialog) as ItemViewDelegate<KeyValue<*>, *>
                )
                // The binding's root is the RecyclerView itself, so the list settings go straight
                // onto it.
                binding.root.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(getOwnActivity(), RecyclerView.VERTICAL, false)
                    addItemDecoration(
                        DividingLineItemDecoration(
                            getOwnActivity(),
                            AutoSizeUtils.dp2px(getOwnActivity(), 1f),
                            Color.parseColor("#F8F8F8")
                        )
                    )
                    this.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
            }
        })
        setMaskColor(Color.parseColor("#B3000000"))
    }

    override fun show(): CustomDialog {
        return super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
