/*
 * Supplies HomeActivityViewModel instances from an Android Context and fourteen use cases, each
 * taken from its own provider, fifteen providers in all. The providers are stored once when the
 * factory is built. Each get() call then asks every provider for a value and passes the results
 * through newInstance, the only place that calls the view model's constructor. The two create
 * overloads let callers holding javax.inject.Provider objects and callers holding Dagger's own
 * Provider reach the same factory. The javax ones are wrapped first with
 * Providers.asDaggerProvider. The factory keeps no state besides the provider references, so one
 * instance can serve any number of get() calls.
 */
package com.tech.android.apps.heartline.feature.home;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.DoGreetingForUsersUseCase;
import com.tech.android.apps.heartline.core.domain.DoSignInAndReceiveRewardsUseCase;
import com.tech.android.apps.heartline.core.domain.DoUserLogoutUseCase;
import com.tech.android.apps.heartline.core.domain.GetHelloUserListUseCase;
import com.tech.android.apps.heartline.core.domain.GetRecommendUserListUseCase;
import com.tech.android.apps.heartline.core.domain.GetSignInRewardDataUseCase;
import com.tech.android.apps.heartline.core.domain.GetTeenageModeAwareStateUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserDataUseCase;
import com.tech.android.apps.heartline.core.domain.GetVersionUpdatesUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateTeenageModeAwareStateUseCase;
import com.tech.android.apps.heartline.core.domain.im.GetLatestIMOnlineStatusUseCase;
import com.tech.android.apps.heartline.core.domain.im.IMLogoutUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveIMOnlineStatusUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveRecentContactUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implementing Factory lets a Dagger graph get a HomeActivityViewModel by calling get(). Every
 * field is final and is assigned only in the constructor, so the provider set never changes for
 * the life of the factory.
 */
public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  /**
   * Source of the Context passed as the view model's first argument. Which Context it yields is
   * decided by whatever binds Context, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetRecommendUserListUseCase> getRecommendUserListUseCaseProvider;

  private final Provider<GetHelloUserListUseCase> getHelloUserListUseCaseProvider;

  private final Provider<DoGreetingForUsersUseCase> doGreetingForUsersUseCaseProvider;

  private final Provider<DoUserLogoutUseCase> doUserLogoutUseCaseProvider;

  private final Provider<DoSignInAndReceiveRewardsUseCase> doSignInAndReceiveRewardsUseCaseProvider;

  private final Provider<GetSignInRewardDataUseCase> getSignInRewardDataUseCaseProvider;

  private final Provider<GetVersionUpdatesUseCase> getVersionUpdatesUseCaseProvider;

  /**
   * The four providers from here through observeIMOnlineStatusUseCaseProvider use types from the
   * domain.im package. Their place in this list follows newInstance's parameter order, not the
   * package they come from.
   */
  private final Provider<IMLogoutUseCase> imLogoutUseCaseProvider;

  private final Provider<GetLatestIMOnlineStatusUseCase> getLatestIMOnlineStatusUseCaseProvider;

  private final Provider<ObserveRecentContactUseCase> observeRecentContactUseCaseProvider;

  private final Provider<ObserveIMOnlineStatusUseCase> observeIMOnlineStatusUseCaseProvider;

  private final Provider<GetTeenageModeAwareStateUseCase> getTeenageModeAwareStateUseCaseProvider;

  private final Provider<UpdateTeenageModeAwareStateUseCase> updateTeenageModeAwareStateUseCaseProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory creates no
   * use case. Dependencies are resolved only when get() runs. No provider is checked for null
   * here; a null one would surface as a NullPointerException from get().
   */
  public HomeActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetRecommendUserListUseCase> getRecommendUserListUseCaseProvider,
      Provider<GetHelloUserListUseCase> getHelloUserListUseCaseProvider,
      Provider<DoGreetingForUsersUseCase> doGreetingForUsersUseCaseProvider,
      Provider<DoUserLogoutUseCase> doUserLogoutUseCaseProvider,
      Provider<DoSignInAndReceiveRewardsUseCase> doSignInAndReceiveRewardsUseCaseProvider,
      Provider<GetSignInRewardDataUseCase> getSignInRewardDataUseCaseProvider,
      Provider<GetVersionUpdatesUseCase> getVersionUpdatesUseCaseProvider,
      Provider<IMLogoutUseCase> imLogoutUseCaseProvider,
      Provider<GetLatestIMOnlineStatusUseCase> getLatestIMOnlineStatusUseCaseProvider,
      Provider<ObserveRecentContactUseCase> observeRecentContactUseCaseProvider,
      Provider<ObserveIMOnlineStatusUseCase> observeIMOnlineStatusUseCaseProvider,
      Provider<GetTeenageModeAwareStateUseCase> getTeenageModeAwareStateUseCaseProvider,
      Provider<UpdateTeenageModeAwareStateUseCase> updateTeenageModeAwareStateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getRecommendUserListUseCaseProvider = getRecommendUserListUseCaseProvider;
    this.getHelloUserListUseCaseProvider = getHelloUserListUseCaseProvider;
    this.doGreetingForUsersUseCaseProvider = doGreetingForUsersUseCaseProvider;
    this.doUserLogoutUseCaseProvider = doUserLogoutUseCaseProvider;
    this.doSignInAndReceiveRewardsUseCaseProvider = doSignInAndReceiveRewardsUseCaseProvider;
    this.getSignInRewardDataUseCaseProvider = getSignInRewardDataUseCaseProvider;
    this.getVersionUpdatesUseCaseProvider = getVersionUpdatesUseCaseProvider;
    this.imLogoutUseCaseProvider = imLogoutUseCaseProvider;
    this.getLatestIMOnlineStatusUseCaseProvider = getLatestIMOnlineStatusUseCaseProvider;
    this.observeRecentContactUseCaseProvider = observeRecentContactUseCaseProvider;
    this.observeIMOnlineStatusUseCaseProvider = observeIMOnlineStatusUseCaseProvider;
    this.getTeenageModeAwareStateUseCaseProvider = getTeenageModeAwareStateUseCaseProvider;
    this.updateTeenageModeAwareStateUseCaseProvider = updateTeenageModeAwareStateUseCaseProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // Calls get() on all fifteen providers before newInstance runs, in argument order, which Java
    // evaluates left to right. If one throws, the providers already asked may have built their
    // objects, but no view model is created. Each call asks afresh, so two calls return two view
    // models. They share a use case only where its provider returns the same instance each time.
    return newInstance(contextProvider.get(), getUserDataUseCaseProvider.get(), getRecommendUserListUseCaseProvider.get(), getHelloUserListUseCaseProvider.get(), doGreetingForUsersUseCaseProvider.get(), doUserLogoutUseCaseProvider.get(), doSignInAndReceiveRewardsUseCaseProvider.get(), getSignInRewardDataUseCaseProvider.get(), getVersionUpdatesUseCaseProvider.get(), imLogoutUseCaseProvider.get(), getLatestIMOnlineStatusUseCaseProvider.get(), observeRecentContactUseCaseProvider.get(), observeIMOnlineStatusUseCaseProvider.get(), getTeenageModeAwareStateUseCaseProvider.get(), updateTeenageModeAwareStateUseCaseProvider.get());
  }

  /**
   * Overload for callers holding javax.inject.Provider. Each of the fifteen is wrapped by
   * Providers.asDaggerProvider, so the factory stores one provider type whatever its origin.
   */
  public static HomeActivityViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      javax.inject.Provider<GetRecommendUserListUseCase> getRecommendUserListUseCaseProvider,
      javax.inject.Provider<GetHelloUserListUseCase> getHelloUserListUseCaseProvider,
      javax.inject.Provider<DoGreetingForUsersUseCase> doGreetingForUsersUseCaseProvider,
      javax.inject.Provider<DoUserLogoutUseCase> doUserLogoutUseCaseProvider,
      javax.inject.Provider<DoSignInAndReceiveRewardsUseCase> doSignInAndReceiveRewardsUseCaseProvider,
      javax.inject.Provider<GetSignInRewardDataUseCase> getSignInRewardDataUseCaseProvider,
      javax.inject.Provider<GetVersionUpdatesUseCase> getVersionUpdatesUseCaseProvider,
      javax.inject.Provider<IMLogoutUseCase> imLogoutUseCaseProvider,
      javax.inject.Provider<GetLatestIMOnlineStatusUseCase> getLatestIMOnlineStatusUseCaseProvider,
      javax.inject.Provider<ObserveRecentContactUseCase> observeRecentContactUseCaseProvider,
      javax.inject.Provider<ObserveIMOnlineStatusUseCase> observeIMOnlineStatusUseCaseProvider,
      javax.inject.Provider<GetTeenageModeAwareStateUseCase> getTeenageModeAwareStateUseCaseProvider,
      javax.inject.Provider<UpdateTeenageModeAwareStateUseCase> updateTeenageModeAwareStateUseCaseProvider) {
    return new HomeActivityViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(getUserDataUseCaseProvider), Providers.asDaggerProvider(getRecommendUserListUseCaseProvider), Providers.asDaggerProvider(getHelloUserListUseCaseProvider), Providers.asDaggerProvider(doGreetingForUsersUseCaseProvider), Providers.asDaggerProvider(doUserLogoutUseCaseProvider), Providers.asDaggerProvider(doSignInAndReceiveRewardsUseCaseProvider), Providers.asDaggerProvider(getSignInRewardDataUseCaseProvider), Providers.asDaggerProvider(getVersionUpdatesUseCaseProvider), Providers.asDaggerProvider(imLogoutUseCaseProvider), Providers.asDaggerProvider(getLatestIMOnlineStatusUseCaseProvider), Providers.asDaggerProvider(observeRecentContactUseCaseProvider), Providers.asDaggerProvider(observeIMOnlineStatusUseCaseProvider), Providers.asDaggerProvider(getTeenageModeAwareStateUseCaseProvider), Providers.asDaggerProvider(updateTeenageModeAwareStateUseCaseProvider));
  }

  /**
   * Overload for Dagger's own Provider type. It passes the references straight through, so it
   * behaves the same as calling the public constructor directly.
   */
  public static HomeActivityViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetRecommendUserListUseCase> getRecommendUserListUseCaseProvider,
      Provider<GetHelloUserListUseCase> getHelloUserListUseCaseProvider,
      Provider<DoGreetingForUsersUseCase> doGreetingForUsersUseCaseProvider,
      Provider<DoUserLogoutUseCase> doUserLogoutUseCaseProvider,
      Provider<DoSignInAndReceiveRewardsUseCase> doSignInAndReceiveRewardsUseCaseProvider,
      Provider<GetSignInRewardDataUseCase> getSignInRewardDataUseCaseProvider,
      Provider<GetVersionUpdatesUseCase> getVersionUpdatesUseCaseProvider,
      Provider<IMLogoutUseCase> imLogoutUseCaseProvider,
      Provider<GetLatestIMOnlineStatusUseCase> getLatestIMOnlineStatusUseCaseProvider,
      Provider<ObserveRecentContactUseCase> observeRecentContactUseCaseProvider,
      Provider<ObserveIMOnlineStatusUseCase> observeIMOnlineStatusUseCaseProvider,
      Provider<GetTeenageModeAwareStateUseCase> getTeenageModeAwareStateUseCaseProvider,
      Provider<UpdateTeenageModeAwareStateUseCase> updateTeenageModeAwareStateUseCaseProvider) {
    return new HomeActivityViewModel_Factory(contextProvider, getUserDataUseCaseProvider, getRecommendUserListUseCaseProvider, getHelloUserListUseCaseProvider, doGreetingForUsersUseCaseProvider, doUserLogoutUseCaseProvider, doSignInAndReceiveRewardsUseCaseProvider, getSignInRewardDataUseCaseProvider, getVersionUpdatesUseCaseProvider, imLogoutUseCaseProvider, getLatestIMOnlineStatusUseCaseProvider, observeRecentContactUseCaseProvider, observeIMOnlineStatusUseCaseProvider, getTeenageModeAwareStateUseCaseProvider, updateTeenageModeAwareStateUseCaseProvider);
  }

  /**
   * Builds a view model from values that are already resolved, without going through any provider.
   * get() delegates here so the constructor call appears only once. Each of the fifteen parameters
   * has a distinct type, so passing two of them in the wrong order fails to compile rather than
   * putting a use case in the wrong slot.
   */
  public static HomeActivityViewModel newInstance(Context context,
      GetUserDataUseCase getUserDataUseCase,
      GetRecommendUserListUseCase getRecommendUserListUseCase,
      GetHelloUserListUseCase getHelloUserListUseCase,
      DoGreetingForUsersUseCase doGreetingForUsersUseCase,
      DoUserLogoutUseCase doUserLogoutUseCase,
      DoSignInAndReceiveRewardsUseCase doSignInAndReceiveRewardsUseCase,
      GetSignInRewardDataUseCase getSignInRewardDataUseCase,
      GetVersionUpdatesUseCase getVersionUpdatesUseCase, IMLogoutUseCase imLogoutUseCase,
      GetLatestIMOnlineStatusUseCase getLatestIMOnlineStatusUseCase,
      ObserveRecentContactUseCase observeRecentContactUseCase,
      ObserveIMOnlineStatusUseCase observeIMOnlineStatusUseCase,
      GetTeenageModeAwareStateUseCase getTeenageModeAwareStateUseCase,
      UpdateTeenageModeAwareStateUseCase updateTeenageModeAwareStateUseCase) {
    // Arguments reach the constructor in the same order as the fields and constructor parameters
    // above. Adding or removing a dependency means changing the fields, the constructor, both
    // create overloads, get() and this call together.
    return new HomeActivityViewModel(context, getUserDataUseCase, getRecommendUserListUseCase, getHelloUserListUseCase, doGreetingForUsersUseCase, doUserLogoutUseCase, doSignInAndReceiveRewardsUseCase, getSignInRewardDataUseCase, getVersionUpdatesUseCase, imLogoutUseCase, getLatestIMOnlineStatusUseCase, observeRecentContactUseCase, observeIMOnlineStatusUseCase, getTeenageModeAwareStateUseCase, updateTeenageModeAwareStateUseCase);
  }
}
