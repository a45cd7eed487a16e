/*
 * Implements AccountRepository over the network data source. The consumption and recharge
 * histories are built as Pagers whose sources are anonymous HlNetworkPagingSource subclasses, and
 * each maps a fetched page into BillingRecordData. Both pagers use PAGE_SIZE for the first and
 * later loads and turn placeholders off. pagingSourceFactory is a lambda, so Paging can build a
 * new source whenever the old one is invalidated. The balance query is a single fetch reduced to
 * one Int.
 */
package com.tech.android.apps.heartline.core.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.flowable
import com.tech.android.apps.heartline.core.data.HlNetworkPagingSource
import com.tech.android.apps.heartline.core.model.data.BalanceChangeType
import com.tech.android.apps.heartline.core.model.data.BillingRecordData
import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.PAGE_SIZE
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class OnlineAccountRepository @Inject constructor(private val networkDatasource: HlNetworkDataSource) :
    AccountRepository {
    override fun getBalanceConsumeList(): Flowable<PagingData<BillingRecordData>> {
        // Pager.flowable exposes the paged records to RxJava callers as a Flowable of PagingData.
        return Pager(
            PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                object : HlNetworkPagingSource<BillingRecordData>() {
                    /**
                     * Called with the page number and size chosen by HlNetworkPagingSource; it
                     * maps each fetched record one to one, so an empty page gives an empty list.
                     */
                    override fun getDataSource(
                        pageNo: Int,
                        pageSize: Int
                    ): Single<List<BillingRecordData>> {
                        return networkDatasource.fetchConsumptionRecords(pageNo, pageSize).map {
                            it.map {
                                // The amount gets a minus sign and a literal suffix, so an amount
                                // of 30 becomes "-30" followed by that suffix, and the record is
                                // tagged Consume.
                                BillingRecordData(
                                    it.orderId, it.description,it.createTime, "-${it.amount}钻石", BalanceChangeType.Consume
                                )
                            }
                        }
                    }

                }
            }
        ).flowable
    }

    override fun getRechargeRecordList(): Flowable<PagingData<BillingRecordData>> {
        return Pager(
            PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                object : HlNetworkPagingSource<BillingRecordData>() {
                    override fun getDataSource(
                        pageNo: Int,
                        pageSize: Int
                    ): Single<List<BillingRecordData>> {
                        return networkDatasource.fetchRechargeRecords(pageNo, pageSize).map {
                            it.map {
                                // The description comes from a lookup of the category code, and a
                                // code that fromCode does not match shows "--". The amount and
                                // unit name are joined with no separator, so 100 becomes "100"
                                // directly followed by the unit name. The record is tagged
                                // Recharge.
                                BillingRecordData(
                                    it.orderId,
                                    CommodityCategoryType.ExternalPayment.fromCode(it.commodityCategory)?.desc
                                        ?: "--",
                                    it.createTime,
                                    "${it.amount}${it.unitPriceTypeName}",
                                    BalanceChangeType.Recharge
                                )
                            }
                        }
                    }

                }
            }
        ).flowable
    }

    /**
     * Only the remaining field of the balance response is kept.
     */
    override fun queryVirtualAccountBalance(): Single<Int> {
        return networkDatasource.fetchVirtualAccountBalance().map {
            it.remaining
        }
    }

}
