/*
 * Renders Gift items as grid cells for MultiTypeAdapter. A full bind loads the icon with Coil,
 * sets the name, price and selection background, and attaches a click listener that reports the
 * cell's adapter position to the callback given by GiftDialog. A partial bind with the
 * "checked_status_update" payload refreshes only the background, so changing the selection does
 * not reload images. ViewHolder owns the ItemGiftBinding and offers one update method per field.
 */
package com.tech.android.apps.heartline.feature.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.tech.android.apps.heartline.core.model.data.Gift
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.gift.databinding.ItemGiftBinding

class GiftItemViewBinder internal constructor(
    private val onClickGift: (position: Int) -> Unit
) : ItemViewBinder<Gift, GiftItemViewBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_gift, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Gift) {
        holder.updateGiftIcon(item.resourceUrl)
        holder.updateGiftName(item.name)
        holder.updateGiftVirtualCurrencyPrice(item.virtualCurrencyPrice)
        holder.updateCheckedStatus(item.checked)
        // The position is read when the click happens, not when the cell is bound, so it follows
        // the item after the list shifts.
        holder.binding.root.onClick { onClickGift(holder.bindingAdapterPosition) }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Gift, payloads: List<Any>) {
        // With no payloads this is a full rebind request, so it goes to the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
            return
        }
        // Only the first payload is examined, and unknown strings change nothing.
        when (payloads[0] as String) {
            "checked_status_update" -> holder.updateCheckedStatus(item.checked)
            else -> {}
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemGiftBinding.bind(itemView)

        fun updateGiftIcon(url: String) {
            val imageView = binding.imvGiftIcon
            // The load is queued and runs asynchronously, with the image set on this view when it
            // arrives.
            Coil.imageLoader(imageView.context)
                .enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(url)
                        .target(imageView)
                        .build()
                )
        }

        fun updateGiftName(name: String) {
            binding.tvGiftName.text = name
        }

        fun updateGiftVirtualCurrencyPrice(price: String) {
            binding.tvGiftVirtualCurrencyPrice.text = price
        }

        fun updateCheckedStatus(checked: Boolean) {
            if (checked) {
                binding.root.setBackgroundResource(R.drawable.shape_gift_selected_bg)
            } else {
                // Clearing the background stops a recycled cell from keeping another gift's
                // selection highlight.
                binding.root.background = null
            }
        }
    }

}
