/*
 * Builds one AppCompatDialog and reuses it: each show call replaces the list contents and displays
 * the dialog again. Users appear in a three-column grid through MultiTypeAdapter.
 * setCancelable(false) blocks back and outside touches, so only the close button, the greeting
 * button or dismiss close the dialog.
 */
package com.tech.android.apps.heartline.feature.home.dialog

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.home.databinding.DialogTodayFateGirlsBinding

/**
 * 今日缘分
 *
 * Lists today's fate users, all selected at first; one-key greeting sends the ids of the users
 * still selected and closes the dialog. The "don't show today" box is reported on every change.
 */
class TodayFateGirlDialogBuilder(activity: Activity, private val callback: Callback) {

    interface Callback {
        fun onGreetingForUsers(userIds: List<String>)
        fun onReminderTodayConfigChanged(remind: Boolean)
    }

    private val dialog = AppCompatDialog(activity)
    private val binding = DialogTodayFateGirlsBinding.inflate(activity.layoutInflater)

    /**
     * The adapter holds this same list instance, so show must change it in place rather than
     * assign a new list.
     */
    private val dataSet = mutableListOf<RecommendUser>()
    private val adapter = MultiTypeAdapter(dataSet)

    val isShowing: Boolean
        get() = dialog.isShowing

    init {
        adapter.register(RecommendUser::class.java, TodayFateGirlViewBinder())
        binding.rvList.layoutManager = GridLayoutManager(activity, 3)
        binding.rvList.adapter = adapter

        dialog.setContentView(binding.root)
        // Wrap-content size and a null window background let the layout's own shape be the visible
        // dialog.
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(null)
        dialog.setCancelable(false)

        binding.cbNeverShowToday.setOnCheckedChangeListener { _, isChecked ->
            callback.onReminderTodayConfigChanged(isChecked)
        }
        binding.ivClose.onClick {
            dialog.dismiss()
        }
        binding.btnOneKeyGreeting.onClick {
            val userIds = dataSet.filter { it.selected }.map { it.userId }
            // If no user is selected, nothing is sent, but the dialog still closes.
            if (userIds.isNotEmpty()) callback.onGreetingForUsers(userIds)
            dialog.dismiss()
        }
    }

    fun show(dataSet: List<RecommendUser>) {
        this.dataSet.clear()
        this.dataSet.addAll(dataSet)
        adapter.notifyDataSetChanged()
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
