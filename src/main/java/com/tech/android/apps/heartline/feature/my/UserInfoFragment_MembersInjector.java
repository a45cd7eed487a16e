/*
 * Performs field injection on UserInfoFragment. It keeps a provider for GetIMUserInfoUseCase, and
 * when injectMembers runs it asks that provider for a value and writes it into the fragment's
 * getIMUserInfoUseCase field. The create overloads accept either provider type and wrap the
 * javax.inject form.
 */
package com.tech.android.apps.heartline.feature.my;

import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider;

  public UserInfoFragment_MembersInjector(
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    this.getIMUserInfoUseCaseProvider = getIMUserInfoUseCaseProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    return new UserInfoFragment_MembersInjector(getIMUserInfoUseCaseProvider);
  }

  public static MembersInjector<UserInfoFragment> create(
      javax.inject.Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    return new UserInfoFragment_MembersInjector(Providers.asDaggerProvider(getIMUserInfoUseCaseProvider));
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // The provider is resolved on each injection, so every fragment instance receives whatever the
    // provider yields at that moment.
    injectGetIMUserInfoUseCase(instance, getIMUserInfoUseCaseProvider.get());
  }

  /**
   * This writes the field directly, so the fragment's field must not be private and must be
   * reachable from this package.
   */
  public static void injectGetIMUserInfoUseCase(UserInfoFragment instance,
      GetIMUserInfoUseCase getIMUserInfoUseCase) {
    instance.getIMUserInfoUseCase = getIMUserInfoUseCase;
  }
}
