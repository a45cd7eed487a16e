package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.domain.ActivitiesDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.ApplicationServiceDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.CallServiceDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.CommodityDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.ContentDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.EmailDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.MobileDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.PayDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.QiniuDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.SocialDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.TranslateDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.UserDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.VipDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.VirtualAccountDomainNetworkApi
import com.tech.android.apps.heartline.core.network.domain.VoiceDomainNetworkApi

/**
 * Retrofit API declaration for Heartline Network API
 */
internal interface RetrofitHlNetworkApi :
	ContentDomainNetworkApi,
	UserDomainNetworkApi,
	MobileDomainNetworkApi,
	EmailDomainNetworkApi,
	QiniuDomainNetworkApi,
	VoiceDomainNetworkApi,
	SocialDomainNetworkApi,
	CallServiceDomainNetworkApi,
	PayDomainNetworkApi,
	CommodityDomainNetworkApi,
	VirtualAccountDomainNetworkApi,
	ActivitiesDomainNetworkApi,
	TranslateDomainNetworkApi,
	ApplicationServiceDomainNetworkApi,
	VipDomainNetworkApi
