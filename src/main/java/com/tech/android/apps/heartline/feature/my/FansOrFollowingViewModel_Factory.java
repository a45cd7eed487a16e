/*
 * Builds FansOrFollowingViewModel for Dagger from two use-case providers, one that gets the fans
 * or following list and one that updates relationship status. The factory is made through either
 * create overload and keeps both providers; each get() reads both and passes the values to
 * newInstance, so every call returns a new ViewModel.
 */
package com.tech.android.apps.heartline.feature.my;

import com.tech.android.apps.heartline.core.domain.GetFansOrFollowingUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FansOrFollowingViewModel_Factory implements Factory<FansOrFollowingViewModel> {
  private final Provider<GetFansOrFollowingUseCase> getFansOrFollowingUseCaseProvider;

  private final Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider;

  public FansOrFollowingViewModel_Factory(
      Provider<GetFansOrFollowingUseCase> getFansOrFollowingUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider) {
    this.getFansOrFollowingUseCaseProvider = getFansOrFollowingUseCaseProvider;
    this.updateUserRelationshipStatusUseCaseProvider = updateUserRelationshipStatusUseCaseProvider;
  }

  @Override
  public FansOrFollowingViewModel get() {
    // Arguments follow constructor order: the GetFansOrFollowingUseCase first, then the
    // UpdateUserRelationshipStatusUseCase; swapping the providers would not compile since their
    // types differ.
    return newInstance(getFansOrFollowingUseCaseProvider.get(), updateUserRelationshipStatusUseCaseProvider.get());
  }

  public static FansOrFollowingViewModel_Factory create(
      javax.inject.Provider<GetFansOrFollowingUseCase> getFansOrFollowingUseCaseProvider,
      javax.inject.Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider so this overload stores
    // the same provider type as the one below.
    return new FansOrFollowingViewModel_Factory(Providers.asDaggerProvider(getFansOrFollowingUseCaseProvider), Providers.asDaggerProvider(updateUserRelationshipStatusUseCaseProvider));
  }

  public static FansOrFollowingViewModel_Factory create(
      Provider<GetFansOrFollowingUseCase> getFansOrFollowingUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider) {
    return new FansOrFollowingViewModel_Factory(getFansOrFollowingUseCaseProvider, updateUserRelationshipStatusUseCaseProvider);
  }

  public static FansOrFollowingViewModel newInstance(
      GetFansOrFollowingUseCase getFansOrFollowingUseCase,
      UpdateUserRelationshipStatusUseCase updateUserRelationshipStatusUseCase) {
    // Static so the constructor can be called with ready values, without a factory instance or
    // providers.
    return new FansOrFollowingViewModel(getFansOrFollowingUseCase, updateUserRelationshipStatusUseCase);
  }
}
