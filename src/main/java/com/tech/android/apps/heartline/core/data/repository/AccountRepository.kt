/*
 * Declares account operations: a one-shot balance query as a Single, and recharge and consumption
 * billing records as paged Flowable streams.
 */
package com.tech.android.apps.heartline.core.data.repository

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.model.data.BillingRecordData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface AccountRepository {

    fun queryVirtualAccountBalance(): Single<Int>

    fun getRechargeRecordList(): Flowable<PagingData<BillingRecordData>>

    fun getBalanceConsumeList(): Flowable<PagingData<BillingRecordData>>
}
