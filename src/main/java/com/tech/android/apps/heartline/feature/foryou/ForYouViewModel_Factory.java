/*
 * Builds ForYouViewModel instances for Dagger from three use-case providers held in final fields.
 * Each get call asks every provider for a value and passes the three values, in labels, list,
 * greeting order, to newInstance, which calls the view model's constructor. The two create
 * overloads differ only in whether the providers must first be adapted from javax.inject to
 * Dagger's own Provider type.
 */
package com.tech.android.apps.heartline.feature.foryou;

import com.tech.android.apps.heartline.core.domain.DoGreetingForUsersUseCase;
import com.tech.android.apps.heartline.core.domain.GetActiveUserLabelsUseCase;
import com.tech.android.apps.heartline.core.domain.GetActiveUserListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ForYouViewModel_Factory implements Factory<ForYouViewModel> {
    private final Provider<GetActiveUserLabelsUseCase> getActiveUserLabelsUseCaseProvider;
    private final Provider<GetActiveUserListUseCase> getActiveUserListUseCaseProvider;
    private final Provider<DoGreetingForUsersUseCase> doGreetingForUsersUseCaseProvider;

    public ForYouViewModel_Factory(Provider<GetActiveUserLabelsUseCase> getActiveUserLabelsUseCaseProvider, Provider<GetActiveUserListUseCase> getActiveUserListUseCaseProvider, Provider<DoGreetingForUsersUseCase> doGreetingForUsersUseCaseProvider) {
        this.getActiveUserLabelsUseCaseProvider = getActiveUserLabelsUseCaseProvider;
        this.getActiveUserListUseCaseProvider = getActiveUserListUseCaseProvider;
        this.doGreetingForUsersUseCaseProvider = doGreetingForUsersUseCaseProvider;
    }

    @Override // javax.inject.Provider
    public ForYouViewModel get() {
        // The providers are asked again on every call, so whether view models share a use case
        // depends on how that provider is scoped.
        return newInstance(this.getActiveUserLabelsUseCaseProvider.get(), this.getActiveUserListUseCaseProvider.get(), this.doGreetingForUsersUseCaseProvider.get());
    }

    public static ForYouViewModel_Factory create(javax.inject.Provider<GetActiveUserLabelsUseCase> provider, javax.inject.Provider<GetActiveUserListUseCase> provider2, javax.inject.Provider<DoGreetingForUsersUseCase> provider3) {
        // Each javax.inject provider is wrapped by Providers.asDaggerProvider to match the
        // constructor's Dagger Provider parameters.
        return new ForYouViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static ForYouViewModel_Factory create(Provider<GetActiveUserLabelsUseCase> getActiveUserLabelsUseCaseProvider, Provider<GetActiveUserListUseCase> getActiveUserListUseCaseProvider, Provider<DoGreetingForUsersUseCase> doGreetingForUsersUseCaseProvider) {
        return new ForYouViewModel_Factory(getActiveUserLabelsUseCaseProvider, getActiveUserListUseCaseProvider, doGreetingForUsersUseCaseProvider);
    }

    /**
     * Static, so a view model can be built straight from ready use-case instances with no
     * providers involved.
     */
    public static ForYouViewModel newInstance(GetActiveUserLabelsUseCase getActiveUserLabelsUseCase, GetActiveUserListUseCase getActiveUserListUseCase, DoGreetingForUsersUseCase doGreetingForUsersUseCase) {
        return new ForYouViewModel(getActiveUserLabelsUseCase, getActiveUserListUseCase, doGreetingForUsersUseCase);
    }
}
