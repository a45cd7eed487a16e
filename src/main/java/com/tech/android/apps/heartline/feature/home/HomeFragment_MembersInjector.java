/*
 * Fills the getIMUserInfoUseCase field of a HomeFragment that already exists, rather than
 * constructing one. injectMembers takes a fresh value from the provider and hands it to the static
 * setter, which writes the field. The two create overloads accept Dagger or javax.inject
 * providers.
 */
package com.tech.android.apps.heartline.feature.home;

import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider;

  public HomeFragment_MembersInjector(Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    this.getIMUserInfoUseCaseProvider = getIMUserInfoUseCaseProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    return new HomeFragment_MembersInjector(getIMUserInfoUseCaseProvider);
  }

  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    return new HomeFragment_MembersInjector(Providers.asDaggerProvider(getIMUserInfoUseCaseProvider));
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectGetIMUserInfoUseCase(instance, getIMUserInfoUseCaseProvider.get());
  }

  public static void injectGetIMUserInfoUseCase(HomeFragment instance,
      GetIMUserInfoUseCase getIMUserInfoUseCase) {
    // The field is written directly, so it must not be private and must stay visible from this
    // package. Each injection overwrites any earlier value.
    instance.getIMUserInfoUseCase = getIMUserInfoUseCase;
  }
}
