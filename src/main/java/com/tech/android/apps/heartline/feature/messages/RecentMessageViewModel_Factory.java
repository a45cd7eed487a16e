/*
 * Builds RecentMessageViewModel instances from six use-case providers. A create overload stores
 * the providers. Each get() then asks every provider for one instance and passes them to
 * newInstance, which calls the view model's constructor. The javax.inject create overload adapts
 * its providers first, so the factory always holds dagger.internal.Provider values. Arguments keep
 * one order in the constructor, get(), newInstance and both create overloads:
 * GetRecommendUserListUseCase first and ObserveRecentContactUseCase last.
 */
package com.tech.android.apps.heartline.feature.messages;

import com.tech.android.apps.heartline.core.domain.GetRecommendUserListUseCase;
import com.tech.android.apps.heartline.core.domain.im.DeleteRecentContactUseCase;
import com.tech.android.apps.heartline.core.domain.im.MarkRecentContactStickTopUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveRecentContactUseCase;
import com.tech.android.apps.heartline.core.domain.im.QueryRecentContactUseCase;
import com.tech.android.apps.heartline.core.domain.im.UpdateChattingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecentMessageViewModel_Factory implements Factory<RecentMessageViewModel> {
  /**
   * All six provider fields are final and set only in the constructor, so one factory always draws
   * from the same providers.
   */
  private final Provider<GetRecommendUserListUseCase> getRecommendUserListUseCaseProvider;

  private final Provider<UpdateChattingUseCase> updateChattingUseCaseProvider;

  private final Provider<DeleteRecentContactUseCase> deleteRecentContactUseCaseProvider;

  private final Provider<MarkRecentContactStickTopUseCase> markRecentContactStickTopUseCaseProvider;

  private final Provider<QueryRecentContactUseCase> queryRecentContactUseCaseProvider;

  private final Provider<ObserveRecentContactUseCase> observeRecentContactUseCaseProvider;

  public RecentMessageViewModel_Factory(
      Provider<GetRecommendUserListUseCase> getRecommendUserListUseCaseProvider,
      Provider<UpdateChattingUseCase> updateChattingUseCaseProvider,
      Provider<DeleteRecentContactUseCase> deleteRecentContactUseCaseProvider,
      Provider<MarkRecentContactStickTopUseCase> markRecentContactStickTopUseCaseProvider,
      Provider<QueryRecentContactUseCase> queryRecentContactUseCaseProvider,
      Provider<ObserveRecentContactUseCase> observeRecentContactUseCaseProvider) {
    this.getRecommendUserListUseCaseProvider = getRecommendUserListUseCaseProvider;
    this.updateChattingUseCaseProvider = updateChattingUseCaseProvider;
    this.deleteRecentContactUseCaseProvider = deleteRecentContactUseCaseProvider;
    this.markRecentContactStickTopUseCaseProvider = markRecentContactStickTopUseCaseProvider;
    this.queryRecentContactUseCaseProvider = queryRecentContactUseCaseProvider;
    this.observeRecentContactUseCaseProvider = observeRecentContactUseCaseProvider;
  }

  @Override
  public RecentMessageViewModel get() {
    // Calls the six providers in parameter order on every get(), and nothing is cached, so two
    // calls return two distinct view models. If a provider throws, construction stops before
    // newInstance runs, and later providers are not called.
    return newInstance(getRecommendUserListUseCaseProvider.get(), updateChattingUseCaseProvider.get(), deleteRecentContactUseCaseProvider.get(), markRecentContactStickTopUseCaseProvider.get(), queryRecentContactUseCaseProvider.get(), observeRecentContactUseCaseProvider.get());
  }

  public static RecentMessageViewModel_Factory create(
      javax.inject.Provider<GetRecommendUserListUseCase> getRecommendUserListUseCaseProvider,
      javax.inject.Provider<UpdateChattingUseCase> updateChattingUseCaseProvider,
      javax.inject.Provider<DeleteRecentContactUseCase> deleteRecentContactUseCaseProvider,
      javax.inject.Provider<MarkRecentContactStickTopUseCase> markRecentContactStickTopUseCaseProvider,
      javax.inject.Provider<QueryRecentContactUseCase> queryRecentContactUseCaseProvider,
      javax.inject.Provider<ObserveRecentContactUseCase> observeRecentContactUseCaseProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider before it reaches the
    // constructor. The six arguments must stay in the constructor's order.
    return new RecentMessageViewModel_Factory(Providers.asDaggerProvider(getRecommendUserListUseCaseProvider), Providers.asDaggerProvider(updateChattingUseCaseProvider), Providers.asDaggerProvider(deleteRecentContactUseCaseProvider), Providers.asDaggerProvider(markRecentContactStickTopUseCaseProvider), Providers.asDaggerProvider(queryRecentContactUseCaseProvider), Providers.asDaggerProvider(observeRecentContactUseCaseProvider));
  }

  public static RecentMessageViewModel_Factory create(
      Provider<GetRecommendUserListUseCase> getRecommendUserListUseCaseProvider,
      Provider<UpdateChattingUseCase> updateChattingUseCaseProvider,
      Provider<DeleteRecentContactUseCase> deleteRecentContactUseCaseProvider,
      Provider<MarkRecentContactStickTopUseCase> markRecentContactStickTopUseCaseProvider,
      Provider<QueryRecentContactUseCase> queryRecentContactUseCaseProvider,
      Provider<ObserveRecentContactUseCase> observeRecentContactUseCaseProvider) {
    // Passes the dagger providers straight to the constructor without wrapping.
    return new RecentMessageViewModel_Factory(getRecommendUserListUseCaseProvider, updateChattingUseCaseProvider, deleteRecentContactUseCaseProvider, markRecentContactStickTopUseCaseProvider, queryRecentContactUseCaseProvider, observeRecentContactUseCaseProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the six use cases can build the view model
   * directly. Every call creates a new RecentMessageViewModel.
   */
  public static RecentMessageViewModel newInstance(
      GetRecommendUserListUseCase getRecommendUserListUseCase,
      UpdateChattingUseCase updateChattingUseCase,
      DeleteRecentContactUseCase deleteRecentContactUseCase,
      MarkRecentContactStickTopUseCase markRecentContactStickTopUseCase,
      QueryRecentContactUseCase queryRecentContactUseCase,
      ObserveRecentContactUseCase observeRecentContactUseCase) {
    return new RecentMessageViewModel(getRecommendUserListUseCase, updateChattingUseCase, deleteRecentContactUseCase, markRecentContactStickTopUseCase, queryRecentContactUseCase, observeRecentContactUseCase);
  }
}
