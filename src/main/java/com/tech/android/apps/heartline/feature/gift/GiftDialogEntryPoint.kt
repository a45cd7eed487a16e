/*
 * Hilt entry point on the singleton component that lets GiftDialog, which Hilt does not inject,
 * pull its three use cases through EntryPointAccessors.fromApplication.
 */
package com.tech.android.apps.heartline.feature.gift

import com.tech.android.apps.heartline.core.domain.GetGiftsUseCase
import com.tech.android.apps.heartline.core.domain.GiveSomeoneGiftUseCase
import com.tech.android.apps.heartline.core.domain.QueryVirtualAccountBalanceUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GiftDialogEntryPoint {

    fun getGiftsUseCase(): GetGiftsUseCase

    fun giveSomeoneGiftUseCase(): GiveSomeoneGiftUseCase

    fun getQueryVirtualAccountBalanceUseCase(): QueryVirtualAccountBalanceUseCase

}
