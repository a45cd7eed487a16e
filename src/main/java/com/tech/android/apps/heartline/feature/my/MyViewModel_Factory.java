/*
 * Builds MyViewModel instances by holding one provider per constructor dependency and resolving
 * all of them each time a view model is requested. The constructor only stores the eight
 * providers. get() calls each provider and passes the results to newInstance, which calls the
 * MyViewModel constructor. The two create overloads differ only in the provider type they accept:
 * one wraps javax.inject providers with Providers.asDaggerProvider, and the other takes Dagger
 * providers unchanged. The only state is the final provider fields, so one factory can serve any
 * number of get() calls.
 */
package com.tech.android.apps.heartline.feature.my;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.GetDoNotDisturbModeStatusUseCase;
import com.tech.android.apps.heartline.core.domain.GetSignInRewardDataUseCase;
import com.tech.android.apps.heartline.core.domain.GetTeenModeStateUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseNewCase;
import com.tech.android.apps.heartline.core.domain.PlayAudioUseCase;
import com.tech.android.apps.heartline.core.domain.ReceiveVipDiamondsUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateDoNotDisturbModeStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Fulfils Dagger's Factory contract for MyViewModel. The framework calls get() whenever it needs a
 * new view model rather than calling the MyViewModel constructor itself.
 */
public final class MyViewModel_Factory implements Factory<MyViewModel> {
  /**
   * Supplies the Context that becomes the first constructor argument, called app in newInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetUserIntroductionUseNewCase> getUserIntroductionUseNewCaseProvider;

  private final Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider;

  private final Provider<PlayAudioUseCase> playAudioUseCaseProvider;

  private final Provider<GetSignInRewardDataUseCase> getSignInRewardDataUseCaseProvider;

  private final Provider<ReceiveVipDiamondsUseCase> receiveVipDiamondsUseCaseProvider;

  private final Provider<GetDoNotDisturbModeStatusUseCase> getDoNotDisturbModeStatusUseCaseProvider;

  private final Provider<UpdateDoNotDisturbModeStatusUseCase> updateDoNotDisturbModeStatusUseCaseProvider;

  /**
   * Stores the providers without calling them. No use case or Context is obtained until get()
   * runs, so creating the factory costs nothing beyond these assignments.
   */
  public MyViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserIntroductionUseNewCase> getUserIntroductionUseNewCaseProvider,
      Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider,
      Provider<PlayAudioUseCase> playAudioUseCaseProvider,
      Provider<GetSignInRewardDataUseCase> getSignInRewardDataUseCaseProvider,
      Provider<ReceiveVipDiamondsUseCase> receiveVipDiamondsUseCaseProvider,
      Provider<GetDoNotDisturbModeStatusUseCase> getDoNotDisturbModeStatusUseCaseProvider,
      Provider<UpdateDoNotDisturbModeStatusUseCase> updateDoNotDisturbModeStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserIntroductionUseNewCaseProvider = getUserIntroductionUseNewCaseProvider;
    this.getTeenModeStateUseCaseProvider = getTeenModeStateUseCaseProvider;
    this.playAudioUseCaseProvider = playAudioUseCaseProvider;
    this.getSignInRewardDataUseCaseProvider = getSignInRewardDataUseCaseProvider;
    this.receiveVipDiamondsUseCaseProvider = receiveVipDiamondsUseCaseProvider;
    this.getDoNotDisturbModeStatusUseCaseProvider = getDoNotDisturbModeStatusUseCaseProvider;
    this.updateDoNotDisturbModeStatusUseCaseProvider = updateDoNotDisturbModeStatusUseCaseProvider;
  }

  @Override
  public MyViewModel get() {
    // Calls get() once on every provider, left to right in field order. A provider that creates
    // new objects therefore gives each MyViewModel its own set of dependencies, and any exception
    // from one provider aborts the whole construction.
    return newInstance(contextProvider.get(), getUserIntroductionUseNewCaseProvider.get(), getTeenModeStateUseCaseProvider.get(), playAudioUseCaseProvider.get(), getSignInRewardDataUseCaseProvider.get(), receiveVipDiamondsUseCaseProvider.get(), getDoNotDisturbModeStatusUseCaseProvider.get(), updateDoNotDisturbModeStatusUseCaseProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider, so the factory's fields always hold Dagger providers whichever API
   * the caller used.
   */
  public static MyViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetUserIntroductionUseNewCase> getUserIntroductionUseNewCaseProvider,
      javax.inject.Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider,
      javax.inject.Provider<PlayAudioUseCase> playAudioUseCaseProvider,
      javax.inject.Provider<GetSignInRewardDataUseCase> getSignInRewardDataUseCaseProvider,
      javax.inject.Provider<ReceiveVipDiamondsUseCase> receiveVipDiamondsUseCaseProvider,
      javax.inject.Provider<GetDoNotDisturbModeStatusUseCase> getDoNotDisturbModeStatusUseCaseProvider,
      javax.inject.Provider<UpdateDoNotDisturbModeStatusUseCase> updateDoNotDisturbModeStatusUseCaseProvider) {
    return new MyViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(getUserIntroductionUseNewCaseProvider), Providers.asDaggerProvider(getTeenModeStateUseCaseProvider), Providers.asDaggerProvider(playAudioUseCaseProvider), Providers.asDaggerProvider(getSignInRewardDataUseCaseProvider), Providers.asDaggerProvider(receiveVipDiamondsUseCaseProvider), Providers.asDaggerProvider(getDoNotDisturbModeStatusUseCaseProvider), Providers.asDaggerProvider(updateDoNotDisturbModeStatusUseCaseProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers. They are passed to the constructor as
   * they are, with no wrapping.
   */
  public static MyViewModel_Factory create(
      Provider<Context> contextProvider, Provider<GetUserIntroductionUseNewCase> getUserIntroductionUseNewCaseProvider, Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider,
      Provider<PlayAudioUseCase> playAudioUseCaseProvider,
      Provider<GetSignInRewardDataUseCase> getSignInRewardDataUseCaseProvider,
      Provider<ReceiveVipDiamondsUseCase> receiveVipDiamondsUseCaseProvider,
      Provider<GetDoNotDisturbModeStatusUseCase> getDoNotDisturbModeStatusUseCaseProvider,
      Provider<UpdateDoNotDisturbModeStatusUseCase> updateDoNotDisturbModeStatusUseCaseProvider) {
    return new MyViewModel_Factory(contextProvider, getUserIntroductionUseNewCaseProvider, getTeenModeStateUseCaseProvider, playAudioUseCaseProvider, getSignInRewardDataUseCaseProvider, receiveVipDiamondsUseCaseProvider, getDoNotDisturbModeStatusUseCaseProvider, updateDoNotDisturbModeStatusUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * get() routes through here, and it can also be called directly with hand-built use cases.
   */
  public static MyViewModel newInstance(Context app, GetUserIntroductionUseNewCase getUserIntroductionUseNewCase, GetTeenModeStateUseCase getTeenModeStateUseCase, PlayAudioUseCase playAudioUseCase,
      GetSignInRewardDataUseCase getSignInRewardDataUseCase,
      ReceiveVipDiamondsUseCase receiveVipDiamondsUseCase,
      GetDoNotDisturbModeStatusUseCase getDoNotDisturbModeStatusUseCase,
      UpdateDoNotDisturbModeStatusUseCase updateDoNotDisturbModeStatusUseCase) {
    return new MyViewModel(app, getUserIntroductionUseNewCase, getTeenModeStateUseCase, playAudioUseCase, getSignInRewardDataUseCase, receiveVipDiamondsUseCase, getDoNotDisturbModeStatusUseCase, updateDoNotDisturbModeStatusUseCase);
  }
}
