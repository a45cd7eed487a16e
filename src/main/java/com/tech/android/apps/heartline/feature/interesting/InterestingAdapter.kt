/*
 * Shows a paged list of Interesting items and picks one of three view binders for each row from
 * the exact runtime class of that item's attachment: Pictures and Video each get their own binder,
 * and any other class goes to the empty binder. The same action listener is given to all three
 * binders before they are registered.
 */
package com.tech.android.apps.heartline.feature.interesting

import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.Pictures
import com.tech.android.apps.heartline.core.model.data.Video
import com.tech.android.apps.heartline.core.ui.MultiTypePagingDataAdapter
import com.tech.android.apps.heartline.feature.interesting.binder.EmptyViewBinder
import com.tech.android.apps.heartline.feature.interesting.binder.InterestingViewBinder
import com.tech.android.apps.heartline.feature.interesting.binder.PicturesViewBinder
import com.tech.android.apps.heartline.feature.interesting.binder.VideoViewBinder

class InterestingAdapter(actionListener: InterestingViewBinder.InterestingActionListener) :
    MultiTypePagingDataAdapter<Interesting>(InterestingDiffCallback()) {
    init {
        // The adapter creates these binder instances itself, so a caller cannot hand in a binder
        // that lacks the listener.
        val items = arrayOf(PicturesViewBinder(), VideoViewBinder(), EmptyViewBinder())
        items.forEach {
            it.listener = actionListener
        }
        // Pick the binder by the attachment type of each item
        register(Interesting::class)
            .to(*items)
            .withKotlinClassLinker { _, entity ->
                return@withKotlinClassLinker when (entity.attachment.javaClass) {
                    Pictures::class.java -> PicturesViewBinder::class
                    Video::class.java -> VideoViewBinder::class
                    else -> EmptyViewBinder::class
                }
            }
    }
}
