package com.tech.android.apps.heartline.core.ui.multitype

/*
 * The MultiType library (com.drakeet.multitype) does the work; these names let the code keep
 * importing it from this package.
 */

/** The adapter of the library; a binder reaches the one it is registered with as `multiType`. */
typealias MultiType = com.drakeet.multitype.MultiTypeAdapter

typealias MultiTypeAdapter = com.drakeet.multitype.MultiTypeAdapter

typealias ItemViewDelegate<T, VH> = com.drakeet.multitype.ItemViewDelegate<T, VH>

typealias KotlinClassLinker<T> = com.drakeet.multitype.KotlinClassLinker<T>
