/*
 * Adapter for at most one list row, a user introduction card that shows only while the state is a
 * Value. Setting userIntroductionState compares the old and new state and sends the matching
 * insert, remove or change notice for position 0. View creation and binding go to a single
 * UserIntroductionCardViewBinder, which receives the whole state instead of a per-position item.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tech.android.apps.heartline.core.model.data.MyVoiceData
import com.tech.android.apps.heartline.feature.chat.ui.binder.UserIntroductionCardViewBinder

class UserIntroductionCardAdapter(
    private val context: Context,
    onPlayUserIntroduceVoice: (MyVoiceData) -> Unit
) : RecyclerView.Adapter<UserIntroductionCardViewBinder.ViewHolder>() {

    private val viewBinder = UserIntroductionCardViewBinder(
        context = context,
        onPlayUserIntroduceVoice = onPlayUserIntroduceVoice
    )

    var userIntroductionState: UserIntroductionState = UserIntroductionState.Null
        set(value) {
            // Equal states send no notice. Null to Value inserts row 0, Value to Null removes it,
            // one Value to another changes it, and two different non-Value states do nothing
            // because the row stays absent.
            if (value != field) {
                val beforeAsItem = displayUserIntroductionStateAsItem(field)
                val afterAsItem = displayUserIntroductionStateAsItem(value)
                when {
                    beforeAsItem && !afterAsItem -> notifyItemRemoved(0)
                    afterAsItem && !beforeAsItem -> notifyItemInserted(0)
                    beforeAsItem && afterAsItem -> notifyItemChanged(0)
                }
                field = value
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserIntroductionCardViewBinder.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return viewBinder.onCreateViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: UserIntroductionCardViewBinder.ViewHolder, position: Int) {
        viewBinder.onBindViewHolder(
            holder = holder,
            item = this.userIntroductionState
        )
    }

    override fun onBindViewHolder(
        holder: UserIntroductionCardViewBinder.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The payload-aware bind is passed the same whole state as the full bind above.
        viewBinder.onBindViewHolder(
            holder = holder,
            item = this.userIntroductionState,
            payloads = payloads
        )
    }

    /** Its own view type, apart from the message types (0, 1, ...) it shares the list with. */
    override fun getItemViewType(position: Int): Int =
        com.tech.android.apps.heartline.feature.chat.R.layout.item_user_introduction_card

    override fun getItemCount(): Int {
        // Returns 1 when the state is a Value and 0 otherwise, which matches the notices the
        // setter sends.
        return 1.takeIf { displayUserIntroductionStateAsItem(userIntroductionState) } ?: 0

    }


    fun displayUserIntroductionStateAsItem(userIntroductionState: UserIntroductionState): Boolean {
        return userIntroductionState is UserIntroductionState.Value
    }
}
