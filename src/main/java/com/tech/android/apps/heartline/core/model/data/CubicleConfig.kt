/*
 * Contract for reading grid occupancies, either by position or as a list, each with a row and a
 * column.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcelable

interface CubicleConfig {

    fun getCubicleOccupyForPosition(position: Int): Occupy?

    fun getCubicleOccupyList(): List<Occupy>

    interface Occupy : Parcelable {

        val row: Int

        val column: Int
    }

}
