/*
 * Stores each height list it receives in the view model's memoryCacheData under the height_list
 * key, for later reads from memory.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.model.data.KeyValue

import io.reactivex.rxjava3.functions.Consumer

internal class HeightListConsumer(private val model: UserInfoViewModel) :
    Consumer<List<KeyValue<Int>>> {
    @Throws(Exception::class)
    override fun accept(it: List<KeyValue<Int>>) {
        model.memoryCacheData["height_list"] = it
    }
}
