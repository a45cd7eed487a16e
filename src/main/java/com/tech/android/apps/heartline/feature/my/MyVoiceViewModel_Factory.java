/*
 * Creates MyVoiceViewModel objects from seven use case providers. The constructor stores the
 * providers, get() resolves each one and forwards the results to newInstance, and newInstance
 * calls the MyVoiceViewModel constructor. One create overload adapts javax.inject providers with
 * Providers.asDaggerProvider, and the other accepts Dagger providers directly. Both return a new
 * factory on every call.
 */
package com.tech.android.apps.heartline.feature.my;

import com.tech.android.apps.heartline.core.domain.CancelDisplayMyVoiceUseCase;
import com.tech.android.apps.heartline.core.domain.CommitMyVoiceUseCase;
import com.tech.android.apps.heartline.core.domain.DeleteMyVoiceUseCase;
import com.tech.android.apps.heartline.core.domain.DisplayMyVoiceUseCase;
import com.tech.android.apps.heartline.core.domain.GetMyVoiceListUseCase;
import com.tech.android.apps.heartline.core.domain.PlayAudioUseCase;
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyVoiceViewModel_Factory implements Factory<MyVoiceViewModel> {
  private final Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider;

  private final Provider<GetMyVoiceListUseCase> getMyVoiceListUseCaseProvider;

  private final Provider<DeleteMyVoiceUseCase> deleteMyVoiceUseCaseProvider;

  private final Provider<CommitMyVoiceUseCase> commitMyVoiceUseCaseProvider;

  /**
   * Despite its field name, this holds the DisplayMyVoiceUseCase provider, which is the fifth
   * constructor argument.
   */
  private final Provider<DisplayMyVoiceUseCase> displayVoiceAtHomeUseCaseProvider;

  private final Provider<CancelDisplayMyVoiceUseCase> cancelDisplayMyVoiceUseCaseProvider;

  private final Provider<PlayAudioUseCase> playAudioUseCaseProvider;

  /**
   * Only assigns fields, so no provider is called while the factory is being built.
   */
  public MyVoiceViewModel_Factory(Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      Provider<GetMyVoiceListUseCase> getMyVoiceListUseCaseProvider,
      Provider<DeleteMyVoiceUseCase> deleteMyVoiceUseCaseProvider,
      Provider<CommitMyVoiceUseCase> commitMyVoiceUseCaseProvider,
      Provider<DisplayMyVoiceUseCase> displayVoiceAtHomeUseCaseProvider,
      Provider<CancelDisplayMyVoiceUseCase> cancelDisplayMyVoiceUseCaseProvider,
      Provider<PlayAudioUseCase> playAudioUseCaseProvider) {
    this.putObjectToOSSUseCaseProvider = putObjectToOSSUseCaseProvider;
    this.getMyVoiceListUseCaseProvider = getMyVoiceListUseCaseProvider;
    this.deleteMyVoiceUseCaseProvider = deleteMyVoiceUseCaseProvider;
    this.commitMyVoiceUseCaseProvider = commitMyVoiceUseCaseProvider;
    this.displayVoiceAtHomeUseCaseProvider = displayVoiceAtHomeUseCaseProvider;
    this.cancelDisplayMyVoiceUseCaseProvider = cancelDisplayMyVoiceUseCaseProvider;
    this.playAudioUseCaseProvider = playAudioUseCaseProvider;
  }

  @Override
  public MyVoiceViewModel get() {
    // Resolves every provider once per call, in field order. A failure in any of them stops the
    // view model from being created.
    return newInstance(putObjectToOSSUseCaseProvider.get(), getMyVoiceListUseCaseProvider.get(), deleteMyVoiceUseCaseProvider.get(), commitMyVoiceUseCaseProvider.get(), displayVoiceAtHomeUseCaseProvider.get(), cancelDisplayMyVoiceUseCaseProvider.get(), playAudioUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that the stored fields
   * share one provider type.
   */
  public static MyVoiceViewModel_Factory create(
      javax.inject.Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      javax.inject.Provider<GetMyVoiceListUseCase> getMyVoiceListUseCaseProvider,
      javax.inject.Provider<DeleteMyVoiceUseCase> deleteMyVoiceUseCaseProvider,
      javax.inject.Provider<CommitMyVoiceUseCase> commitMyVoiceUseCaseProvider,
      javax.inject.Provider<DisplayMyVoiceUseCase> displayVoiceAtHomeUseCaseProvider,
      javax.inject.Provider<CancelDisplayMyVoiceUseCase> cancelDisplayMyVoiceUseCaseProvider,
      javax.inject.Provider<PlayAudioUseCase> playAudioUseCaseProvider) {
    return new MyVoiceViewModel_Factory(Providers.asDaggerProvider(putObjectToOSSUseCaseProvider), Providers.asDaggerProvider(getMyVoiceListUseCaseProvider), Providers.asDaggerProvider(deleteMyVoiceUseCaseProvider), Providers.asDaggerProvider(commitMyVoiceUseCaseProvider), Providers.asDaggerProvider(displayVoiceAtHomeUseCaseProvider), Providers.asDaggerProvider(cancelDisplayMyVoiceUseCaseProvider), Providers.asDaggerProvider(playAudioUseCaseProvider));
  }

  /**
   * Passes the Dagger providers to the constructor without adapting them.
   */
  public static MyVoiceViewModel_Factory create(
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      Provider<GetMyVoiceListUseCase> getMyVoiceListUseCaseProvider,
      Provider<DeleteMyVoiceUseCase> deleteMyVoiceUseCaseProvider,
      Provider<CommitMyVoiceUseCase> commitMyVoiceUseCaseProvider,
      Provider<DisplayMyVoiceUseCase> displayVoiceAtHomeUseCaseProvider,
      Provider<CancelDisplayMyVoiceUseCase> cancelDisplayMyVoiceUseCaseProvider,
      Provider<PlayAudioUseCase> playAudioUseCaseProvider) {
    return new MyVoiceViewModel_Factory(putObjectToOSSUseCaseProvider, getMyVoiceListUseCaseProvider, deleteMyVoiceUseCaseProvider, commitMyVoiceUseCaseProvider, displayVoiceAtHomeUseCaseProvider, cancelDisplayMyVoiceUseCaseProvider, playAudioUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved use cases, which makes it usable without any
   * provider, for example with hand-built dependencies.
   */
  public static MyVoiceViewModel newInstance(PutObjectToOSSUseCase putObjectToOSSUseCase,
      GetMyVoiceListUseCase getMyVoiceListUseCase, DeleteMyVoiceUseCase deleteMyVoiceUseCase,
      CommitMyVoiceUseCase commitMyVoiceUseCase,
      DisplayMyVoiceUseCase displayVoiceAtHomeUseCase,
      CancelDisplayMyVoiceUseCase cancelDisplayMyVoiceUseCase, PlayAudioUseCase playAudioUseCase) {
    return new MyVoiceViewModel(putObjectToOSSUseCase, getMyVoiceListUseCase, deleteMyVoiceUseCase, commitMyVoiceUseCase, displayVoiceAtHomeUseCase, cancelDisplayMyVoiceUseCase, playAudioUseCase);
  }
}
