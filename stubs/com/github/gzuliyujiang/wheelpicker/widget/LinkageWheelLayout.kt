// Stand-in for AndroidPicker WheelPicker (not served by any registry here): three linked wheels;
// each wheel's options come from the provider for the items picked on the wheels before it.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.view.View
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * Unlike the library's LinkageWheelLayout, this one has no linkage-selected listener and no wheel
 * labels, so the picked items are read from the three wheel views.
 */
class LinkageWheelLayout(context: Context) : BaseWheelLayout(context, 3) {

    private var provider: LinkageProvider? = null

    val firstWheelView: WheelView get() = wheels[0]
    val secondWheelView: WheelView get() = wheels[1]
    val thirdWheelView: WheelView get() = wheels[2]

    init {
        firstWheelView.setOnValueChangedListener { _, _, _ -> fillSecond() }
        secondWheelView.setOnValueChangedListener { _, _, _ -> fillThird() }
    }

    fun setData(provider: LinkageProvider) {
        this.provider = provider
        firstWheelView.visibility = if (provider.firstLevelVisible()) View.VISIBLE else View.GONE
        thirdWheelView.visibility = if (provider.thirdLevelVisible()) View.VISIBLE else View.GONE
        firstWheelView.setData(provider.provideFirstData())
        fillSecond()
    }

    /** Picks the given values where the provider finds them. */
    fun setDefaultValue(first: Any?, second: Any?, third: Any?) {
        val provider = provider ?: return
        val firstIndex = provider.findFirstIndex(first)
        firstWheelView.select(firstIndex)
        fillSecond()
        val secondIndex = provider.findSecondIndex(firstWheelView.currentPosition, second)
        secondWheelView.select(secondIndex)
        fillThird()
        thirdWheelView.select(
            provider.findThirdIndex(firstWheelView.currentPosition, secondWheelView.currentPosition, third)
        )
    }

    private fun fillSecond() {
        val provider = provider ?: return
        secondWheelView.setData(
            if (firstWheelView.getCurrentItem<Any?>() == null) emptyList<Any>()
            else provider.linkageSecondData(firstWheelView.currentPosition)
        )
        fillThird()
    }

    private fun fillThird() {
        val provider = provider ?: return
        thirdWheelView.setData(
            if (secondWheelView.getCurrentItem<Any?>() == null) emptyList<Any>()
            else provider.linkageThirdData(firstWheelView.currentPosition, secondWheelView.currentPosition)
        )
    }
}
