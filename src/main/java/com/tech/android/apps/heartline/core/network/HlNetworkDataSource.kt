package com.tech.android.apps.heartline.core.network

import com.tech.android.apps.heartline.core.network.domain.ActivitiesDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.ApplicationServiceDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.CallServiceDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.CommodityDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.ContentDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.EmailDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.MobileDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.PayDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.QiniuDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.SocialDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.TranslateDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.UserDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.VipDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.VirtualAccountDomainNetworkDataSource
import com.tech.android.apps.heartline.core.network.domain.VoiceDomainNetworkDataSource

/**
 * 网络接口
 *
 */
interface HlNetworkDataSource : ContentDomainNetworkDataSource,
    UserDomainNetworkDataSource,
    MobileDomainNetworkDataSource,
    EmailDomainNetworkDataSource,
    QiniuDomainNetworkDataSource,
    VoiceDomainNetworkDataSource,
    SocialDomainNetworkDataSource,
    CallServiceDomainNetworkDataSource,
    PayDomainNetworkDataSource,
    CommodityDomainNetworkDataSource,
    VirtualAccountDomainNetworkDataSource,
    ActivitiesDomainNetworkDataSource,
    TranslateDomainNetworkDataSource,
    ApplicationServiceDomainNetworkDataSource,
    VipDomainNetworkDataSource
