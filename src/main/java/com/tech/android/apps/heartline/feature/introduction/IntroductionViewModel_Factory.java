/*
 * Builds IntroductionViewModel instances for the dependency graph from six providers: a Context
 * and five use cases. The constructor only stores the providers. get() pulls one value from each
 * provider and passes them, in constructor order, to newInstance, which calls the view model's
 * constructor. Two create overloads build the factory, and the javax.inject one first adapts its
 * providers to Dagger's own Provider type. newInstance can also be called on its own when the
 * arguments are already at hand.
 */
package com.tech.android.apps.heartline.feature.introduction;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase;
import com.tech.android.apps.heartline.core.domain.PlayAudioUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IntroductionViewModel_Factory implements Factory<IntroductionViewModel> {
  /**
   * Providers are kept rather than resolved values, so dependencies are looked up each time a view
   * model is built, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider;

  private final Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider;

  private final Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider;

  private final Provider<PlayAudioUseCase> playAudioUseCaseProvider;

  private final Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider;

  /**
   * Accepts only Dagger-form providers; the javax.inject overload of create converts its arguments
   * before calling this.
   */
  public IntroductionViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      Provider<PlayAudioUseCase> playAudioUseCaseProvider,
      Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserIntroductionUseCaseProvider = getUserIntroductionUseCaseProvider;
    this.getIMUserInfoUseCaseProvider = getIMUserInfoUseCaseProvider;
    this.updateUserRelationshipStatusUseCaseProvider = updateUserRelationshipStatusUseCaseProvider;
    this.playAudioUseCaseProvider = playAudioUseCaseProvider;
    this.checkCallStartConditionsUseCaseProvider = checkCallStartConditionsUseCaseProvider;
  }

  @Override
  public IntroductionViewModel get() {
    // Each call makes a new IntroductionViewModel after calling get() on all six providers in
    // parameter order, so the view model receives whatever each provider returns at that moment.
    return newInstance(contextProvider.get(), getUserIntroductionUseCaseProvider.get(), getIMUserInfoUseCaseProvider.get(), updateUserRelationshipStatusUseCaseProvider.get(), playAudioUseCaseProvider.get(), checkCallStartConditionsUseCaseProvider.get());
  }

  public static IntroductionViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      javax.inject.Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider,
      javax.inject.Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      javax.inject.Provider<PlayAudioUseCase> playAudioUseCaseProvider,
      javax.inject.Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, since the constructor
    // stores only dagger.internal.Provider fields.
    return new IntroductionViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(getUserIntroductionUseCaseProvider), Providers.asDaggerProvider(getIMUserInfoUseCaseProvider), Providers.asDaggerProvider(updateUserRelationshipStatusUseCaseProvider), Providers.asDaggerProvider(playAudioUseCaseProvider), Providers.asDaggerProvider(checkCallStartConditionsUseCaseProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; they are passed through unchanged.
   */
  public static IntroductionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      Provider<PlayAudioUseCase> playAudioUseCaseProvider,
      Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider) {
    return new IntroductionViewModel_Factory(contextProvider, getUserIntroductionUseCaseProvider, getIMUserInfoUseCaseProvider, updateUserRelationshipStatusUseCaseProvider, playAudioUseCaseProvider, checkCallStartConditionsUseCaseProvider);
  }

  /**
   * Plain constructor call with no provider lookups; get() goes through here, so the construction
   * code lives in one place.
   */
  public static IntroductionViewModel newInstance(Context context,
      GetUserIntroductionUseCase getUserIntroductionUseCase,
      GetIMUserInfoUseCase getIMUserInfoUseCase,
      UpdateUserRelationshipStatusUseCase updateUserRelationshipStatusUseCase,
      PlayAudioUseCase playAudioUseCase,
      CheckCallStartConditionsUseCase checkCallStartConditionsUseCase) {
    return new IntroductionViewModel(context, getUserIntroductionUseCase, getIMUserInfoUseCase, updateUserRelationshipStatusUseCase, playAudioUseCase, checkCallStartConditionsUseCase);
  }
}
