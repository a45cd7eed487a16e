/*
 * Declares the Dagger bindings that map each repository interface to one concrete class, so
 * consumers inject the interface. Each @Binds method takes the implementation as its parameter and
 * returns the interface type. Dagger generates the wiring from these signatures and never runs a
 * method body. Of the fifteen bindings, twelve point to Online-prefixed classes and three point to
 * Combine-prefixed classes (IM, net call and user). Each implementation must itself be obtainable
 * from the graph, for example through an @Inject constructor, for its binding to resolve.
 */
package com.tech.android.apps.heartline.core.data.di

import com.tech.android.apps.heartline.core.data.repository.AccountRepository
import com.tech.android.apps.heartline.core.data.repository.ActivitiesRepository
import com.tech.android.apps.heartline.core.data.repository.ApplicationServiceRepository
import com.tech.android.apps.heartline.core.data.repository.CombineIMRepository
import com.tech.android.apps.heartline.core.data.repository.CombineNetCallRepository
import com.tech.android.apps.heartline.core.data.repository.CombineUserRepository
import com.tech.android.apps.heartline.core.data.repository.CommodityRepository
import com.tech.android.apps.heartline.core.data.repository.ForYouRepository
import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import com.tech.android.apps.heartline.core.data.repository.OSSRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineAccountRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineActivitiesRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineApplicationServiceRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineCommodityRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineForYouRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineOSSRepository
import com.tech.android.apps.heartline.core.data.repository.OnlinePayRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineSocialRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineTranslateRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineVerificationCodeRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineVipRepository
import com.tech.android.apps.heartline.core.data.repository.OnlineVoiceRepository
import com.tech.android.apps.heartline.core.data.repository.PayRepository
import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.data.repository.TranslateRepository
import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.data.repository.VerificationCodeRepository
import com.tech.android.apps.heartline.core.data.repository.VipRepository
import com.tech.android.apps.heartline.core.data.repository.VoiceRepository
import dagger.Binds
import dagger.Module

@Module
abstract class DataModule {

    /**
     * Changing the parameter type here changes which class every AccountRepository injection site
     * receives. Callers do not need to change.
     */
    @Binds
    internal abstract fun bindsAccountRepository(
        repository: OnlineAccountRepository,
    ): AccountRepository

    @Binds
    internal abstract fun bindsActivitiesRepository(
        repository: OnlineActivitiesRepository,
    ): ActivitiesRepository

    @Binds
    internal abstract fun bindsApplicationServiceRepository(
        repository: OnlineApplicationServiceRepository,
    ): ApplicationServiceRepository

    @Binds
    internal abstract fun bindsCommodityRepository(
        repository: OnlineCommodityRepository,
    ): CommodityRepository

    /**
     * IMRepository resolves to CombineIMRepository, whose constructor in turn needs
     * HlNetworkDataSource and IMKit to be provided somewhere in the same graph.
     */
    @Binds
    internal abstract fun bindsIMRepository(
        repository: CombineIMRepository,
    ): IMRepository

    /**
     * NetCallRepository resolves to CombineNetCallRepository, which in turn requires
     * HlNetworkDataSource and CallKit to be available for injection.
     */
    @Binds
    internal abstract fun bindsNetCallRepository(
        repository: CombineNetCallRepository,
    ): NetCallRepository

    @Binds
    internal abstract fun bindsOSSRepository(
        repository: OnlineOSSRepository,
    ): OSSRepository

    @Binds
    internal abstract fun bindsPayRepository(
        repository: OnlinePayRepository,
    ): PayRepository

    @Binds
    internal abstract fun bindsSocialRepository(
        repository: OnlineSocialRepository,
    ): SocialRepository

    @Binds
    internal abstract fun bindsForYouRepository(
        repository: OnlineForYouRepository,
    ): ForYouRepository

    @Binds
    internal abstract fun bindsTranslateRepository(
        repository: OnlineTranslateRepository,
    ): TranslateRepository

    /**
     * UserRepository is the third interface bound to a Combine-prefixed class rather than an
     * Online-prefixed one.
     */
    @Binds
    internal abstract fun bindsUserRepository(
        repository: CombineUserRepository,
    ): UserRepository

    @Binds
    internal abstract fun bindsVerificationCodeRepository(
        repository: OnlineVerificationCodeRepository,
    ): VerificationCodeRepository

    @Binds
    internal abstract fun bindsVipRepository(
        repository: OnlineVipRepository,
    ): VipRepository

    @Binds
    internal abstract fun bindsVoiceRepository(
        repository: OnlineVoiceRepository,
    ): VoiceRepository
}
