/*
 * Hilt entry point installed in the singleton component. CallKitService receives only a Context,
 * so it calls these four accessors from its constructor to obtain the use cases it needs.
 */
package com.tech.android.apps.heartline

import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.GetTeenModeStateUseCase
import com.tech.android.apps.heartline.core.domain.netcall.ObserveCallKitEventUseCase
import com.tech.android.apps.heartline.core.domain.netcall.RejectInviteUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface CallKitServiceEntryPoint {

    fun observeCallKitEventUseCase(): ObserveCallKitEventUseCase

    fun getIMUserInfoUseCase(): GetIMUserInfoUseCase

    fun rejectInviteUseCase(): RejectInviteUseCase

    fun getTeenModeStateUseCase(): GetTeenModeStateUseCase

}
