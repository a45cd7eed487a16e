/*
 * Produces DeleteRecentContactUseCase objects wired to an IMRepository. The repository provider is
 * saved at construction and queried only in get. get forwards the value to newInstance and so to
 * the constructor, which means every request yields a new use case.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteRecentContactUseCase_Factory implements Factory<DeleteRecentContactUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public DeleteRecentContactUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteRecentContactUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteRecentContactUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    // This overload wraps its javax.inject argument with Providers.asDaggerProvider, then calls
    // the same constructor as the Dagger overload below.
    return new DeleteRecentContactUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DeleteRecentContactUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    return new DeleteRecentContactUseCase_Factory(repositoryProvider);
  }

  public static DeleteRecentContactUseCase newInstance(IMRepository repository) {
    return new DeleteRecentContactUseCase(repository);
  }
}
