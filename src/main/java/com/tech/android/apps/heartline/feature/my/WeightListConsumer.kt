/*
 * Stores each received list of integer key-value pairs in the view model's memoryCacheData under
 * the "weight_list" key, as a side effect.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.model.data.KeyValue
import io.reactivex.rxjava3.functions.Consumer

/**
 * 缓存体重列表到内存
 */
internal class WeightListConsumer(private val viewModel: UserInfoViewModel) :
    Consumer<List<KeyValue<Int>>> {
    override fun accept(it: List<KeyValue<Int>>) {
        viewModel.memoryCacheData["weight_list"] = it
    }
}
