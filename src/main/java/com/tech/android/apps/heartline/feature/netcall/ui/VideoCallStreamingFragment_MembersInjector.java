/*
 * Sets the GetIMUserInfoUseCase field of a VideoCallStreamingFragment through Dagger's
 * MembersInjector contract. The injector holds one provider, and injectMembers fetches a value
 * from it on every call. It passes that value to the static injectGetIMUserInfoUseCase, which
 * callers can also use directly with a use case they already have.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoCallStreamingFragment_MembersInjector implements MembersInjector<VideoCallStreamingFragment> {
  private final Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider;

  public VideoCallStreamingFragment_MembersInjector(
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    this.getIMUserInfoUseCaseProvider = getIMUserInfoUseCaseProvider;
  }

  public static MembersInjector<VideoCallStreamingFragment> create(
      Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    return new VideoCallStreamingFragment_MembersInjector(getIMUserInfoUseCaseProvider);
  }

  public static MembersInjector<VideoCallStreamingFragment> create(
      javax.inject.Provider<GetIMUserInfoUseCase> getIMUserInfoUseCaseProvider) {
    return new VideoCallStreamingFragment_MembersInjector(Providers.asDaggerProvider(getIMUserInfoUseCaseProvider));
  }

  @Override
  public void injectMembers(VideoCallStreamingFragment instance) {
    // Injecting the same fragment twice overwrites the field with whatever the provider returns on
    // the second call.
    injectGetIMUserInfoUseCase(instance, getIMUserInfoUseCaseProvider.get());
  }

  public static void injectGetIMUserInfoUseCase(VideoCallStreamingFragment instance,
      GetIMUserInfoUseCase getIMUserInfoUseCase) {
    // This direct assignment needs the field to be non-private and in the same package.
    instance.getIMUserInfoUseCase = getIMUserInfoUseCase;
  }
}
