/*
 * Fills the GetIMUserInfoUseCase field of an already built ChatFragment. injectMembers asks the
 * provider for a value on every call and passes it to injectGetIMUserInfoUseCase, which assigns
 * the field directly, so that field cannot be private in ChatFragment. The two create overloads
 * accept either provider type and wrap javax.inject ones with Providers.asDaggerProvider.
 */
package com.tech.android.apps.heartline.feature.chat.ui;

import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider;

  public ChatFragment_MembersInjector(
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    this.getIMUserInfoUseCaseProvider = getIMUserInfoUseCaseProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    return new ChatFragment_MembersInjector(getIMUserInfoUseCaseProvider);
  }

  public static MembersInjector<ChatFragment> create(
      javax.inject.Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    return new ChatFragment_MembersInjector(Providers.asDaggerProvider(getIMUserInfoUseCaseProvider));
  }

  /**
   * Nothing prevents a repeat call, and each call overwrites the field with whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(ChatFragment instance) {
    injectGetIMUserInfoUseCase(instance, getIMUserInfoUseCaseProvider.get());
  }

  public static void injectGetIMUserInfoUseCase(ChatFragment instance,
      GetIMUserInfoUseCase getIMUserInfoUseCase) {
    instance.getIMUserInfoUseCase = getIMUserInfoUseCase;
  }
}
