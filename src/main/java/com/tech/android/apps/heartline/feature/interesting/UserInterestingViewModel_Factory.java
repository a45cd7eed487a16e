/*
 * Builds UserInterestingViewModel instances from two use-case providers, one for loading a user's
 * list and one for like actions. Each get() call asks both providers for a value and hands them to
 * newInstance, so whether view models share use cases depends on those providers' scoping. The two
 * create overloads accept either javax.inject or Dagger providers and both end in the same
 * constructor, which stores the providers unchanged.
 */
package com.tech.android.apps.heartline.feature.interesting;

import com.tech.android.apps.heartline.core.domain.DoLikeActionForInterestingUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserInterestingListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserInterestingViewModel_Factory implements Factory<UserInterestingViewModel> {
  private final Provider<GetUserInterestingListUseCase> getUserInterestingListUseCaseProvider;

  private final Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider;

  public UserInterestingViewModel_Factory(
      Provider<GetUserInterestingListUseCase> getUserInterestingListUseCaseProvider,
      Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider) {
    this.getUserInterestingListUseCaseProvider = getUserInterestingListUseCaseProvider;
    this.doLikeActionForInterestingUseCaseProvider = doLikeActionForInterestingUseCaseProvider;
  }

  @Override
  public UserInterestingViewModel get() {
    // Providers are queried in constructor-parameter order: GetUserInterestingListUseCase first,
    // then DoLikeActionForInterestingUseCase, matching the UserInterestingViewModel constructor.
    return newInstance(getUserInterestingListUseCaseProvider.get(), doLikeActionForInterestingUseCaseProvider.get());
  }

  public static UserInterestingViewModel_Factory create(
      javax.inject.Provider<GetUserInterestingListUseCase> getUserInterestingListUseCaseProvider,
      javax.inject.Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields hold a single
    // provider type whichever overload is called.
    return new UserInterestingViewModel_Factory(Providers.asDaggerProvider(getUserInterestingListUseCaseProvider), Providers.asDaggerProvider(doLikeActionForInterestingUseCaseProvider));
  }

  public static UserInterestingViewModel_Factory create(
      Provider<GetUserInterestingListUseCase> getUserInterestingListUseCaseProvider,
      Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider) {
    return new UserInterestingViewModel_Factory(getUserInterestingListUseCaseProvider, doLikeActionForInterestingUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use cases, without touching any provider, so get()
   * and other callers share one construction path.
   */
  public static UserInterestingViewModel newInstance(
      GetUserInterestingListUseCase getUserInterestingListUseCase,
      DoLikeActionForInterestingUseCase doLikeActionForInterestingUseCase) {
    return new UserInterestingViewModel(getUserInterestingListUseCase, doLikeActionForInterestingUseCase);
  }
}
