/*
 * Shows the pictures of an Interesting item inside a ConstraintLayout that is built in code, not
 * inflated. On each bind the holder's children are cleared, and the URL count picks one of three
 * layouts. One URL gets a single picture aligned to the start edge. Three URLs get one large
 * picture beside two stacked small ones. Any other count gets a three-column RecyclerView grid.
 * Each layout adds views with fixed ids, positions them with a fresh ConstraintSet applied to the
 * root, and passes taps on to toInterestingDetail as a picture index.
 */
package com.tech.android.apps.heartline.feature.interesting.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.Pictures
import com.tech.android.apps.heartline.core.ui.GridSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.interesting.ContentViewHolder
import com.tech.android.apps.heartline.feature.interesting.R
import me.jessyan.autosize.utils.AutoSizeUtils

class PicturesViewBinder :
    InterestingViewBinder<Pictures, PicturesViewBinder.ViewHolder>() {

    override fun onCreateContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ContentViewHolder {
        // The holder starts as an empty ConstraintLayout and is filled on each bind, which is why
        // ViewHolder.root can cast itemView to ConstraintLayout.
        val layout = ConstraintLayout(parent.context)
        return ViewHolder(layout)
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        attachment: Pictures,
        interesting: Interesting
    ) {
        // 清除原有视图
        (holder.itemView as ViewGroup).removeAllViews()
        // 构建新视图
        when (attachment.urls.size) {
            // Only a count of exactly 1 or exactly 3 gets a hand-built layout. Counts of 0, 2 and
            // 4 or more all fall through to the grid, so two URLs become two cells in one
            // three-column row.
            1 -> {
                holder.showSinglePicture(attachment.urls.first()) {
                    // A single picture always reports index 0.
                    toInterestingDetail(interesting, 0)
                }
            }
            // This branch guarantees that urls[0] to urls[2] exist, which showThreePicture indexes
            // directly.
            3 -> {
                holder.showThreePicture(attachment.urls) {
                    toInterestingDetail(interesting, it)
                }
            }
            else -> {
                holder.showGridPictures(attachment.urls) {
                    toInterestingDetail(interesting, it)
                }
            }
        }
    }

    /**
     * Holds no views of its own; each show method adds children to root and lays them out, so
     * exactly one show method should run per bind, after the root is cleared.
     */
    class ViewHolder(itemView: View) : ContentViewHolder(itemView) {

        val context: Context = itemView.context

        /**
         * This cast throws ClassCastException if the holder is built around any view other than a
         * ConstraintLayout.
         */
        val root = itemView as ConstraintLayout

        // 显示单张图片
        fun showSinglePicture(url: String, clickCallback: () -> Unit) {
            // AutoSizeUtils turns 6dp into whole pixels; Coil's corner radius takes a Float.
            val cornerSize = AutoSizeUtils.dp2px(context, 6f).toFloat()
            context.let { c ->
                AppCompatImageView(c).apply {
                    // ConstraintSet finds children by id. showThreePicture reuses this id, which
                    // works only because the bind clears the root first.
                    id = R.id.imv_preview_one
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // Coil shows the placeholder while loading and the error drawable if the load
                    // fails.
                    load(url) {
                        transformations(RoundedCornersTransformation(cornerSize))
                        placeholder(com.tech.android.apps.heartline.core.ui.R.drawable.ic_thumbnail_placeholder)
                        error(com.tech.android.apps.heartline.core.ui.R.drawable.ic_thumbnail_error)
                    }
                    onClick {
                        clickCallback.invoke()
                    }
                    // The view must be a child of root before applyTo, because a ConstraintSet
                    // only changes children that are present.
                    root.addView(this)
                }
            }

            // This gives a fixed portrait box of 120dp by 160dp.
            val ivWidth = AutoSizeUtils.dp2px(context, 120f)
            val ivHeight = AutoSizeUtils.dp2px(context, 160f)

            // 设置位置
            ConstraintSet().apply {
                constrainWidth(R.id.imv_preview_one, ivWidth)
                constrainHeight(R.id.imv_preview_one, ivHeight)
                // Pinning all four edges to the parent centres the picture. The horizontal bias of
                // 0 below then moves it to the start edge, while it stays centred vertically.
                connect(R.id.imv_preview_one, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(R.id.imv_preview_one, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(R.id.imv_preview_one, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.imv_preview_one, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                setHorizontalBias(R.id.imv_preview_one, 0f)
                applyTo(root)
            }
        }

        // 显示三张图片
        fun showThreePicture(urls: List<String>, clickCallback: (index: Int) -> Unit) {
            // smallWidth gives the large picture's side and smallHeight gives the side of each
            // small picture.
            val smallWidth = AutoSizeUtils.dp2px(context, 192f)
            val smallHeight = AutoSizeUtils.dp2px(context, 95f)
            val cornerSize = AutoSizeUtils.dp2px(context, 6f).toFloat()
            val itemSpacing = AutoSizeUtils.dp2px(context, 2f)
            context.let { c ->
                AppCompatImageView(c).apply {
                    id = R.id.imv_preview_one
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    load(urls[0]) {
                        // The first picture rounds only its left corners, the second only
                        // top-right, and the third only bottom-right, so the three together look
                        // like one rounded rectangle.
                        transformations(RoundedCornersTransformation(topLeft = cornerSize, bottomLeft = cornerSize))
                        placeholder(com.tech.android.apps.heartline.core.ui.R.drawable.ic_thumbnail_placeholder)
                        error(com.tech.android.apps.heartline.core.ui.R.drawable.ic_thumbnail_error)
                    }
                    onClick {
                        clickCallback.invoke(0)
                    }
                    root.addView(this)
                }
                AppCompatImageView(c).apply {
                    id = R.id.imv_preview_two
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    load(urls[1]) {
                        transformations(RoundedCornersTransformation(topRight = cornerSize))
                        placeholder(com.tech.android.apps.heartline.core.ui.R.drawable.ic_thumbnail_placeholder)
                        error(com.tech.android.apps.heartline.core.ui.R.drawable.ic_thumbnail_error)
                    }
                    onClick {
                        clickCallback.invoke(1)
                    }
                    root.addView(this)
                }
                AppCompatImageView(c).apply {
                    id = R.id.imv_preview_three
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    load(urls[2]) {
                        transformations(RoundedCornersTransformation(bottomRight = cornerSize))
                        placeholder(com.tech.android.apps.heartline.core.ui.R.drawable.ic_thumbnail_placeholder)
                        error(com.tech.android.apps.heartline.core.ui.R.drawable.ic_thumbnail_error)
                    }
                    onClick {
                        clickCallback.invoke(2)
                    }
                    root.addView(this)
                }
            }

            // 设置ImvPreview位置
            ConstraintSet().apply {
                // 定宽定位
                constrainWidth(R.id.imv_preview_one, smallWidth)
                // The large picture is a square of 192dp. The right column is 95 + 2 + 95 = 192dp
                // tall, so both sides come out the same height.
                constrainHeight(R.id.imv_preview_one, smallWidth)
                connect(R.id.imv_preview_one, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(R.id.imv_preview_one, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(R.id.imv_preview_one, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                // Linking one's end to two's start, and two's start back to one's end, forms a
                // horizontal chain headed by picture one.
                connect(R.id.imv_preview_one, ConstraintSet.END, R.id.imv_preview_two, ConstraintSet.START)
                // 设置占比
                setVerticalBias(R.id.imv_preview_one, 0f)
                // With a packed chain, a bias of 0 pushes the pair to the start edge instead of
                // centring it.
                setHorizontalBias(R.id.imv_preview_one, 0f)
                // 设置链类型
                setHorizontalChainStyle(R.id.imv_preview_one, ConstraintSet.CHAIN_PACKED)

                // 定宽定位
                constrainWidth(R.id.imv_preview_two, smallHeight)
                constrainHeight(R.id.imv_preview_two, smallHeight)
                // Two's top lines up with the large picture. Two's bottom linked to three's top,
                // and three's top to two's bottom, form a vertical chain, which the packed style
                // and bias of 0 stack downward from that top.
                connect(R.id.imv_preview_two, ConstraintSet.TOP, R.id.imv_preview_one, ConstraintSet.TOP)
                connect(R.id.imv_preview_two, ConstraintSet.BOTTOM, R.id.imv_preview_three, ConstraintSet.TOP)
                connect(R.id.imv_preview_two, ConstraintSet.START, R.id.imv_preview_one, ConstraintSet.END)
                connect(R.id.imv_preview_two, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                // 设置占比
                setVerticalBias(R.id.imv_preview_two, 0f)
                // 设置链类型
                setVerticalChainStyle(R.id.imv_preview_two, ConstraintSet.CHAIN_PACKED)
                // 设置间距
                setMargin(R.id.imv_preview_two, ConstraintSet.START, itemSpacing)

                // 定宽定位
                constrainWidth(R.id.imv_preview_three, smallHeight)
                constrainHeight(R.id.imv_preview_three, smallHeight)
                connect(R.id.imv_preview_three, ConstraintSet.TOP, R.id.imv_preview_two, ConstraintSet.BOTTOM)
                connect(R.id.imv_preview_three, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                // Three's start and end are tied to two's, so it has the same width and sits right
                // under it.
                connect(R.id.imv_preview_three, ConstraintSet.START, R.id.imv_preview_two, ConstraintSet.START)
                connect(R.id.imv_preview_three, ConstraintSet.END, R.id.imv_preview_two, ConstraintSet.END)
                // 设置占比
                setHorizontalBias(R.id.imv_preview_three, 0f)
                // 设置间距
                setMargin(R.id.imv_preview_three, ConstraintSet.TOP, itemSpacing)
                applyTo(root)
            }
        }

        // 显示九宫格图片
        fun showGridPictures(urls: List<String>, clickCallback: (index: Int) -> Unit) {
            // 构建列表视图
            val recyclerView = context.let { c ->
                RecyclerView(c).apply {
                    // The id lets the ConstraintSet below find the list.
                    id = R.id.rv_list
                    root.addView(this)
                }
            }

            // Each bind makes a new RecyclerView and adapter, since the previous ones were removed
            // with the root's children.
            val adapter = MultiTypeAdapter(urls)
            val layoutManager = GridLayoutManager(context, 3)
            val itemSpacing = AutoSizeUtils.dp2px(context, 2f)
            // The decoration gets the same span count of 3 as the layout manager, and 2dp spacing
            // in both directions.
            val itemDecoration = GridSpacingItemDecoration(3, itemSpacing, itemSpacing)
            recyclerView.apply {
                this.layoutManager = layoutManager
                this.adapter = adapter
                this.addItemDecoration(itemDecoration)
                this.setHasFixedSize(true)
                this.overScrollMode = View.OVER_SCROLL_NEVER
            }

            // The cell binder passes the tapped cell's index on to the caller's callback.
            adapter.register(PicturesGridViewBinder{
                clickCallback.invoke(it)
            })
            // The adapter was attached to the RecyclerView before this binder was registered, so
            // it is notified afterwards to bind its items.
            adapter.notifyDataSetChanged()

            // 设置位置
            ConstraintSet().apply {
                // Full width with wrap-content height lets the grid grow by rows. For example, 4
                // URLs give 2 rows and 9 URLs give 3 rows.
                constrainWidth(R.id.rv_list, ConstraintLayout.LayoutParams.MATCH_PARENT)
                constrainHeight(R.id.rv_list, ConstraintSet.WRAP_CONTENT)
                connect(R.id.rv_list, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(R.id.rv_list, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(R.id.rv_list, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.rv_list, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                applyTo(root)
            }
        }

    }
}
