package com.tech.android.apps.heartline.feature.chat.ui

import com.tech.android.apps.heartline.core.model.data.Introduction

/**
 * Null marks a missing introduction, matched like any other state.
 */
sealed interface UserIntroductionState {
    data class Value(val data: Introduction) : UserIntroductionState
    data object Null : UserIntroductionState
}
