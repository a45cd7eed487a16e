/*
 * Builds MatchingViewModel instances for Dagger from two use-case providers stored at
 * construction. Each get call takes one value from each provider and passes them to newInstance,
 * the match finder first and the call-condition checker second. newInstance calls the view model's
 * constructor. The create overloads differ only in whether javax.inject providers are first
 * adapted to Dagger's Provider type.
 */
package com.tech.android.apps.heartline.feature.foryou;

import com.tech.android.apps.heartline.core.domain.FindMatchGirlUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MatchingViewModel_Factory implements Factory<MatchingViewModel> {
    private final Provider<FindMatchGirlUseCase> findMatchGirlUseCaseProvider;
    private final Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider;

    public MatchingViewModel_Factory(Provider<FindMatchGirlUseCase> findMatchGirlUseCaseProvider, Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider) {
        this.findMatchGirlUseCaseProvider = findMatchGirlUseCaseProvider;
        this.checkCallStartConditionsUseCaseProvider = checkCallStartConditionsUseCaseProvider;
    }

    @Override // javax.inject.Provider
    public MatchingViewModel get() {
        // Both providers are asked again on every call, so any sharing of use cases between view
        // models comes from provider scoping.
        return newInstance(this.findMatchGirlUseCaseProvider.get(), this.checkCallStartConditionsUseCaseProvider.get());
    }

    public static MatchingViewModel_Factory create(javax.inject.Provider<FindMatchGirlUseCase> provider, javax.inject.Provider<CheckCallStartConditionsUseCase> provider2) {
        // Providers.asDaggerProvider adapts each javax.inject provider to the Dagger Provider type
        // the constructor takes.
        return new MatchingViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static MatchingViewModel_Factory create(Provider<FindMatchGirlUseCase> findMatchGirlUseCaseProvider, Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider) {
        return new MatchingViewModel_Factory(findMatchGirlUseCaseProvider, checkCallStartConditionsUseCaseProvider);
    }

    /**
     * Static, so a view model can be built directly from existing use-case instances.
     */
    public static MatchingViewModel newInstance(FindMatchGirlUseCase findMatchGirlUseCase, CheckCallStartConditionsUseCase checkCallStartConditionsUseCase) {
        return new MatchingViewModel(findMatchGirlUseCase, checkCallStartConditionsUseCase);
    }
}
