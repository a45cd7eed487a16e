/*
 * Builds InterestingViewModel instances for Dagger from two use-case providers stored at
 * construction. get pulls a value from each provider and passes both to newInstance, which calls
 * the constructor. The create overloads accept either javax.inject providers, which are wrapped
 * with Providers.asDaggerProvider, or Dagger providers, which are used as they are.
 */
package com.tech.android.apps.heartline.feature.interesting;

import com.tech.android.apps.heartline.core.domain.DoLikeActionForInterestingUseCase;
import com.tech.android.apps.heartline.core.domain.GetInterestingListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InterestingViewModel_Factory implements Factory<InterestingViewModel> {
  private final Provider<GetInterestingListUseCase> getInterestingListUseCaseProvider;

  private final Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider;

  public InterestingViewModel_Factory(
      Provider<GetInterestingListUseCase> getInterestingListUseCaseProvider,
      Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider) {
    this.getInterestingListUseCaseProvider = getInterestingListUseCaseProvider;
    this.doLikeActionForInterestingUseCaseProvider = doLikeActionForInterestingUseCaseProvider;
  }

  /**
   * Each call yields a new view model and queries both providers again. The list use case goes
   * first, matching the constructor's parameter order.
   */
  @Override
  public InterestingViewModel get() {
    return newInstance(getInterestingListUseCaseProvider.get(), doLikeActionForInterestingUseCaseProvider.get());
  }

  public static InterestingViewModel_Factory create(
      javax.inject.Provider<GetInterestingListUseCase> getInterestingListUseCaseProvider,
      javax.inject.Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider) {
    // The wrapping lets one field type serve both kinds of provider.
    return new InterestingViewModel_Factory(Providers.asDaggerProvider(getInterestingListUseCaseProvider), Providers.asDaggerProvider(doLikeActionForInterestingUseCaseProvider));
  }

  public static InterestingViewModel_Factory create(
      Provider<GetInterestingListUseCase> getInterestingListUseCaseProvider,
      Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider) {
    return new InterestingViewModel_Factory(getInterestingListUseCaseProvider, doLikeActionForInterestingUseCaseProvider);
  }

  /**
   * This works without providers when both use cases are already at hand.
   */
  public static InterestingViewModel newInstance(GetInterestingListUseCase getInterestingListUseCase,
      DoLikeActionForInterestingUseCase doLikeActionForInterestingUseCase) {
    return new InterestingViewModel(getInterestingListUseCase, doLikeActionForInterestingUseCase);
  }
}
