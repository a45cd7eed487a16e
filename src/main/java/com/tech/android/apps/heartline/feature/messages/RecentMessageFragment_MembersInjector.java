/*
 * Fills RecentMessageFragment's getIMUserInfoUseCase field after the fragment has been
 * constructed. A create overload builds the injector around a provider, and each injectMembers
 * call takes one GetIMUserInfoUseCase from that provider and passes it to the static setter.
 */
package com.tech.android.apps.heartline.feature.messages;

import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecentMessageFragment_MembersInjector implements MembersInjector<RecentMessageFragment> {
  private final Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider;

  public RecentMessageFragment_MembersInjector(
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    this.getIMUserInfoUseCaseProvider = getIMUserInfoUseCaseProvider;
  }

  public static MembersInjector<RecentMessageFragment> create(
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    return new RecentMessageFragment_MembersInjector(getIMUserInfoUseCaseProvider);
  }

  public static MembersInjector<RecentMessageFragment> create(
      javax.inject.Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, so both overloads reach the
    // same constructor and field type.
    return new RecentMessageFragment_MembersInjector(Providers.asDaggerProvider(getIMUserInfoUseCaseProvider));
  }

  @Override
  public void injectMembers(RecentMessageFragment instance) {
    injectGetIMUserInfoUseCase(instance, getIMUserInfoUseCaseProvider.get());
  }

  public static void injectGetIMUserInfoUseCase(RecentMessageFragment instance,
      GetIMUserInfoUseCase getIMUserInfoUseCase) {
    // Writes the field directly, so the field must stay visible to this package. A second call
    // replaces the earlier value.
    instance.getIMUserInfoUseCase = getIMUserInfoUseCase;
  }
}
