/*
 * Builds RechargeViewModel instances for Dagger from nine dependency providers. The constructor
 * stores one provider per dependency. get() resolves every provider in turn and passes the nine
 * results to newInstance, which calls the view model constructor. The two create overloads feed
 * the same constructor: one passes Dagger providers as they are, and the other wraps javax.inject
 * providers first. The nine dependencies appear in the same order in every method, so adding or
 * removing one means changing the fields, the constructor, both create methods, get and
 * newInstance together.
 */
package com.tech.android.apps.heartline.feature.recharge;

import com.tech.android.apps.heartline.core.domain.ActivateVipMemberSubscriptionUseCase;
import com.tech.android.apps.heartline.core.domain.CreatePrePayOrderUseCase;
import com.tech.android.apps.heartline.core.domain.GetCommoditiesUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase;
import com.tech.android.apps.heartline.core.domain.GetVipMemberSubscriptionPlansUseCase;
import com.tech.android.apps.heartline.core.domain.QueryPayOrderResultUseCase;
import com.tech.android.apps.heartline.core.domain.QueryVirtualAccountBalanceUseCase;
import com.tech.android.apps.heartline.feature.wechat.AlipayHelper;
import com.tech.android.apps.heartline.feature.wechat.WeChatHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs, and
   * every get() call asks all nine providers again. Whether that yields fresh or shared objects
   * depends on how each dependency is bound.
   */
  private final Provider<WeChatHelper> weChatHelperProvider;

  private final Provider<AlipayHelper> alipayHelperProvider;

  private final Provider<CreatePrePayOrderUseCase> createPrePayOrderUseCaseProvider;

  private final Provider<GetCommoditiesUseCase> getCommoditiesUseCaseProvider;

  private final Provider<QueryVirtualAccountBalanceUseCase> queryVirtualAccountBalanceUseCaseProvider;

  private final Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider;

  private final Provider<QueryPayOrderResultUseCase> queryPayOrderResultUseCaseProvider;

  private final Provider<GetVipMemberSubscriptionPlansUseCase> getVipMemberSubscriptionPlansUseCaseProvider;

  private final Provider<ActivateVipMemberSubscriptionUseCase> activateVipMemberSubscriptionUseCaseProvider;

  /**
   * Stores the nine providers without checking them. A null provider only shows up when get()
   * calls it, which throws NullPointerException.
   */
  public RechargeViewModel_Factory(Provider<WeChatHelper> weChatHelperProvider,
      Provider<AlipayHelper> alipayHelperProvider,
      Provider<CreatePrePayOrderUseCase> createPrePayOrderUseCaseProvider,
      Provider<GetCommoditiesUseCase> getCommoditiesUseCaseProvider,
      Provider<QueryVirtualAccountBalanceUseCase> queryVirtualAccountBalanceUseCaseProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<QueryPayOrderResultUseCase> queryPayOrderResultUseCaseProvider,
      Provider<GetVipMemberSubscriptionPlansUseCase> getVipMemberSubscriptionPlansUseCaseProvider,
      Provider<ActivateVipMemberSubscriptionUseCase> activateVipMemberSubscriptionUseCaseProvider) {
    this.weChatHelperProvider = weChatHelperProvider;
    this.alipayHelperProvider = alipayHelperProvider;
    this.createPrePayOrderUseCaseProvider = createPrePayOrderUseCaseProvider;
    this.getCommoditiesUseCaseProvider = getCommoditiesUseCaseProvider;
    this.queryVirtualAccountBalanceUseCaseProvider = queryVirtualAccountBalanceUseCaseProvider;
    this.getUserIntroductionUseCaseProvider = getUserIntroductionUseCaseProvider;
    this.queryPayOrderResultUseCaseProvider = queryPayOrderResultUseCaseProvider;
    this.getVipMemberSubscriptionPlansUseCaseProvider = getVipMemberSubscriptionPlansUseCaseProvider;
    this.activateVipMemberSubscriptionUseCaseProvider = activateVipMemberSubscriptionUseCaseProvider;
  }

  @Override
  public RechargeViewModel get() {
    // Resolves the providers left to right in field order and passes the results to newInstance by
    // position. The nine types all differ, so arguments in the wrong order fail to compile rather
    // than misassigning a dependency. Each call builds a new RechargeViewModel, since newInstance
    // always calls the constructor.
    return newInstance(weChatHelperProvider.get(), alipayHelperProvider.get(), createPrePayOrderUseCaseProvider.get(), getCommoditiesUseCaseProvider.get(), queryVirtualAccountBalanceUseCaseProvider.get(), getUserIntroductionUseCaseProvider.get(), queryPayOrderResultUseCaseProvider.get(), getVipMemberSubscriptionPlansUseCaseProvider.get(), activateVipMemberSubscriptionUseCaseProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. It wraps each of the nine with
   * Providers.asDaggerProvider before they reach the constructor, so the fields hold Dagger
   * Provider objects whichever overload was used.
   */
  public static RechargeViewModel_Factory create(
      javax.inject.Provider<WeChatHelper> weChatHelperProvider,
      javax.inject.Provider<AlipayHelper> alipayHelperProvider,
      javax.inject.Provider<CreatePrePayOrderUseCase> createPrePayOrderUseCaseProvider,
      javax.inject.Provider<GetCommoditiesUseCase> getCommoditiesUseCaseProvider,
      javax.inject.Provider<QueryVirtualAccountBalanceUseCase> queryVirtualAccountBalanceUseCaseProvider,
      javax.inject.Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      javax.inject.Provider<QueryPayOrderResultUseCase> queryPayOrderResultUseCaseProvider,
      javax.inject.Provider<GetVipMemberSubscriptionPlansUseCase> getVipMemberSubscriptionPlansUseCaseProvider,
      javax.inject.Provider<ActivateVipMemberSubscriptionUseCase> activateVipMemberSubscriptionUseCaseProvider) {
    return new RechargeViewModel_Factory(Providers.asDaggerProvider(weChatHelperProvider), Providers.asDaggerProvider(alipayHelperProvider), Providers.asDaggerProvider(createPrePayOrderUseCaseProvider), Providers.asDaggerProvider(getCommoditiesUseCaseProvider), Providers.asDaggerProvider(queryVirtualAccountBalanceUseCaseProvider), Providers.asDaggerProvider(getUserIntroductionUseCaseProvider), Providers.asDaggerProvider(queryPayOrderResultUseCaseProvider), Providers.asDaggerProvider(getVipMemberSubscriptionPlansUseCaseProvider), Providers.asDaggerProvider(activateVipMemberSubscriptionUseCaseProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; it passes them straight to the
   * constructor without wrapping. Java picks between the two overloads by the static type of the
   * arguments.
   */
  public static RechargeViewModel_Factory create(Provider<WeChatHelper> weChatHelperProvider,
      Provider<AlipayHelper> alipayHelperProvider,
      Provider<CreatePrePayOrderUseCase> createPrePayOrderUseCaseProvider,
      Provider<GetCommoditiesUseCase> getCommoditiesUseCaseProvider,
      Provider<QueryVirtualAccountBalanceUseCase> queryVirtualAccountBalanceUseCaseProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<QueryPayOrderResultUseCase> queryPayOrderResultUseCaseProvider,
      Provider<GetVipMemberSubscriptionPlansUseCase> getVipMemberSubscriptionPlansUseCaseProvider,
      Provider<ActivateVipMemberSubscriptionUseCase> activateVipMemberSubscriptionUseCaseProvider) {
    return new RechargeViewModel_Factory(weChatHelperProvider, alipayHelperProvider, createPrePayOrderUseCaseProvider, getCommoditiesUseCaseProvider, queryVirtualAccountBalanceUseCaseProvider, getUserIntroductionUseCaseProvider, queryPayOrderResultUseCaseProvider, getVipMemberSubscriptionPlansUseCaseProvider, activateVipMemberSubscriptionUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider, so it can be called with instances made by hand. get() relies on it, which keeps the
   * constructor call in one place.
   */
  public static RechargeViewModel newInstance(WeChatHelper weChatHelper,
      AlipayHelper alipayHelper, CreatePrePayOrderUseCase createPrePayOrderUseCase,
      GetCommoditiesUseCase getCommoditiesUseCase,
      QueryVirtualAccountBalanceUseCase queryVirtualAccountBalanceUseCase,
      GetUserIntroductionUseCase getUserIntroductionUseCase,
      QueryPayOrderResultUseCase queryPayOrderResultUseCase,
      GetVipMemberSubscriptionPlansUseCase getVipMemberSubscriptionPlansUseCase,
      ActivateVipMemberSubscriptionUseCase activateVipMemberSubscriptionUseCase) {
    return new RechargeViewModel(weChatHelper, alipayHelper, createPrePayOrderUseCase, getCommoditiesUseCase, queryVirtualAccountBalanceUseCase, getUserIntroductionUseCase, queryPayOrderResultUseCase, getVipMemberSubscriptionPlansUseCase, activateVipMemberSubscriptionUseCase);
  }
}
