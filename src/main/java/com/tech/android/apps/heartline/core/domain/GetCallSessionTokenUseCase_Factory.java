/*
 * Supplies GetCallSessionTokenUseCase objects built around a NetCallRepository. The stored
 * provider is read in get(), and the repository it returns goes through newInstance into the use
 * case constructor. Callers holding a javax.inject provider use the first create overload, which
 * adapts it; callers holding a Dagger provider use the second.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCallSessionTokenUseCase_Factory implements Factory<GetCallSessionTokenUseCase> {
  private final Provider<NetCallRepository> repositoryProvider;

  public GetCallSessionTokenUseCase_Factory(Provider<NetCallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCallSessionTokenUseCase get() {
    // Lazy resolution: the repository is fetched only when a use case is asked for, and a new one
    // is built on each call.
    return newInstance(repositoryProvider.get());
  }

  public static GetCallSessionTokenUseCase_Factory create(
      javax.inject.Provider<NetCallRepository> repositoryProvider) {
    // The adapter makes the javax.inject provider match the field type.
    return new GetCallSessionTokenUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCallSessionTokenUseCase_Factory create(
      Provider<NetCallRepository> repositoryProvider) {
    return new GetCallSessionTokenUseCase_Factory(repositoryProvider);
  }

  public static GetCallSessionTokenUseCase newInstance(NetCallRepository repository) {
    return new GetCallSessionTokenUseCase(repository);
  }
}
