/*
 * Shows gifts in a RecyclerView, each row with an icon, name, price and a highlighted background
 * while the gift is checked. Taps are reported by adapter position through onClickGift. A change
 * notified with the "checked_status_update" payload redraws only the highlight, while any other
 * change rebinds the whole row.
 */
package com.tech.android.apps.heartline.feature.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.tech.android.apps.heartline.core.model.data.Gift
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.gift.databinding.ItemGiftBinding

class GiftAdapter(
    private val dataSet: List<Gift>,
    private val onClickGift: (position: Int) -> Unit
) :
    RecyclerView.Adapter<GiftAdapter.ViewHolder>() {

    /**
     * The views are bound once when the holder is created, and every later bind reuses that
     * binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemGiftBinding.bind(itemView)

        fun updateGiftIcon(url: String) {
            binding.imvGiftIcon.run {
                // The image loads asynchronously into this ImageView through the context's shared
                // Coil loader.
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(url)
                        .target(this)
                        .build()
                )
            }
        }

        fun updateGiftName(name: String) {
            binding.tvGiftName.text = name
        }

        fun updateGiftVirtualCurrencyPrice(price: String) {
            binding.tvGiftVirtualCurrencyPrice.text = price
        }

        fun updateCheckedStatus(checked: Boolean) {
            // Both branches are needed because holders are recycled: a reused holder would
            // otherwise keep the previous gift's highlight.
            if (checked) {
                binding.root.setBackgroundResource(R.drawable.shape_gift_selected_bg)
            } else {
                binding.root.background = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_gift, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gift = dataSet[position]
        holder.updateGiftIcon(gift.resourceUrl)
        holder.updateGiftName(gift.name)
        holder.updateGiftVirtualCurrencyPrice(gift.virtualCurrencyPrice)
        holder.updateCheckedStatus(gift.checked)

        // The position is read at click time instead of being captured here, so it stays correct
        // after rows move; it is NO_POSITION (-1) while the row is being removed.
        holder.binding.root.onClick {
            onClickGift(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, the superclass calls the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Only the first payload is read, and it must be a String; any other value leaves the row
        // unchanged, and the icon is never reloaded on this path.
        when (payloads[0] as String) {
            "checked_status_update" -> {
                holder.updateCheckedStatus(dataSet[position].checked)
            }
        }
    }

}
