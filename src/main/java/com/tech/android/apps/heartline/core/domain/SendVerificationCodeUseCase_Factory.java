/*
 * Provides SendVerificationCodeUseCase instances to Dagger, each constructed with the
 * VerificationCodeRepository supplied by the factory's provider at get() time.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.VerificationCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SendVerificationCodeUseCase_Factory implements Factory<SendVerificationCodeUseCase> {
  private final Provider<VerificationCodeRepository> repositoryProvider;

  public SendVerificationCodeUseCase_Factory(
      Provider<VerificationCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendVerificationCodeUseCase get() {
    // Nothing is cached: repeated calls build separate use cases, and whether they share a
    // repository depends on the provider handed to the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static SendVerificationCodeUseCase_Factory create(
      javax.inject.Provider<VerificationCodeRepository> repositoryProvider) {
    // Converts a javax.inject provider before storing it, ending in the same constructor as the
    // overload below.
    return new SendVerificationCodeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SendVerificationCodeUseCase_Factory create(
      Provider<VerificationCodeRepository> repositoryProvider) {
    return new SendVerificationCodeUseCase_Factory(repositoryProvider);
  }

  public static SendVerificationCodeUseCase newInstance(VerificationCodeRepository repository) {
    return new SendVerificationCodeUseCase(repository);
  }
}
