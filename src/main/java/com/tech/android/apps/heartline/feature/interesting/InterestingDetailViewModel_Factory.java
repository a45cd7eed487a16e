/*
 * Builds InterestingDetailViewModel instances for Dagger from five providers: a Context and four
 * use cases. The providers are stored at construction. Each get call asks every provider for a
 * value and passes the values, in a fixed order, to newInstance, which calls the view model
 * constructor. Two create overloads exist: callers holding javax.inject providers have them
 * wrapped into Dagger providers first, while callers that already hold Dagger providers pass them
 * through unchanged.
 */
package com.tech.android.apps.heartline.feature.interesting;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.DoLikeActionForInterestingUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InterestingDetailViewModel_Factory implements Factory<InterestingDetailViewModel> {
  /**
   * Each provider is queried on every get, so whether dependency instances are shared depends on
   * each provider's own scoping, not on this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider;

  private final Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider;

  private final Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider;

  private final Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider;

  /**
   * The constructor only stores the five providers and calls none of them; values are first
   * requested inside get.
   */
  public InterestingDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider,
      Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserIntroductionUseCaseProvider = getUserIntroductionUseCaseProvider;
    this.updateUserRelationshipStatusUseCaseProvider = updateUserRelationshipStatusUseCaseProvider;
    this.doLikeActionForInterestingUseCaseProvider = doLikeActionForInterestingUseCaseProvider;
    this.checkCallStartConditionsUseCaseProvider = checkCallStartConditionsUseCaseProvider;
  }

  /**
   * Each call makes a new view model. The argument order must match the constructor's parameter
   * order, with context first and the call-condition use case last.
   */
  @Override
  public InterestingDetailViewModel get() {
    return newInstance(contextProvider.get(), getUserIntroductionUseCaseProvider.get(), updateUserRelationshipStatusUseCaseProvider.get(), doLikeActionForInterestingUseCaseProvider.get(), checkCallStartConditionsUseCaseProvider.get());
  }

  public static InterestingDetailViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      javax.inject.Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      javax.inject.Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider,
      javax.inject.Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider to the dagger.internal.Provider
    // type that the constructor takes.
    return new InterestingDetailViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(getUserIntroductionUseCaseProvider), Providers.asDaggerProvider(updateUserRelationshipStatusUseCaseProvider), Providers.asDaggerProvider(doLikeActionForInterestingUseCaseProvider), Providers.asDaggerProvider(checkCallStartConditionsUseCaseProvider));
  }

  public static InterestingDetailViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      Provider<DoLikeActionForInterestingUseCase> doLikeActionForInterestingUseCaseProvider,
      Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider) {
    // No wrapping is needed here, because the arguments already have the Dagger provider type.
    return new InterestingDetailViewModel_Factory(contextProvider, getUserIntroductionUseCaseProvider, updateUserRelationshipStatusUseCaseProvider, doLikeActionForInterestingUseCaseProvider, checkCallStartConditionsUseCaseProvider);
  }

  /**
   * This method is static and uses no providers, so the view model can also be built directly from
   * ready instances without going through get.
   */
  public static InterestingDetailViewModel newInstance(
      Context context, GetUserIntroductionUseCase getUserIntroductionUseCase,
      UpdateUserRelationshipStatusUseCase updateUserRelationshipStatusUseCase,
      DoLikeActionForInterestingUseCase doLikeActionForInterestingUseCase,
      CheckCallStartConditionsUseCase checkCallStartConditionsUseCase) {
    return new InterestingDetailViewModel(context, getUserIntroductionUseCase, updateUserRelationshipStatusUseCase, doLikeActionForInterestingUseCase, checkCallStartConditionsUseCase);
  }
}
