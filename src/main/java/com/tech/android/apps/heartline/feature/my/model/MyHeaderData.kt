/*
 * Pairs a user Introduction with fan, following and post counts.
 */
package com.tech.android.apps.heartline.feature.my.model

import com.tech.android.apps.heartline.core.model.data.Introduction

data class MyHeaderData(
    val introduction: Introduction,
    val socialData: SocialCombineData
)
