/*
 * Builds UserInfoViewModel instances for dependency injection from twelve dependency providers.
 * The two create overloads either wrap or pass through the providers and call the constructor,
 * which stores them in final fields. On each call, get() asks every provider for a value and hands
 * the twelve results to newInstance, which invokes the UserInfoViewModel constructor. The only
 * state is this fixed set of providers, so one factory can produce any number of view models.
 * newInstance can also be called directly with dependencies already in hand, bypassing the
 * providers.
 */
package com.tech.android.apps.heartline.feature.my;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.CompleteUserInfoUseCase;
import com.tech.android.apps.heartline.core.domain.GetAnnualIncomeListUseCase;
import com.tech.android.apps.heartline.core.domain.GetCarStatusListUseCase;
import com.tech.android.apps.heartline.core.domain.GetHeightListUseCase;
import com.tech.android.apps.heartline.core.domain.GetHouseStatusListUseCase;
import com.tech.android.apps.heartline.core.domain.GetLiveStatusListUseCase;
import com.tech.android.apps.heartline.core.domain.GetMaritalStatusListUseCase;
import com.tech.android.apps.heartline.core.domain.GetPlaceOfResidenceUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseNewCase;
import com.tech.android.apps.heartline.core.domain.GetWeightListUseCase;
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Silences unchecked and raw-type warnings and the Kotlin internal-visibility inspections for this
 * class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  // Supplies the Android Context passed first to each new view model; like every provider field
  // here, it is final and set once in the constructor.
  private final Provider<Context> contextProvider;

  private final Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider;

  // Declared as a provider of GetUserIntroductionUseNewCase despite the field name; its value
  // fills the third constructor argument.
  private final Provider<GetUserIntroductionUseNewCase> getUserIntroductionUseCaseProvider;

  private final Provider<GetMaritalStatusListUseCase> getMaritalStatusListUseCaseProvider;

  private final Provider<GetHeightListUseCase> getHeightListUseCaseProvider;

  private final Provider<GetWeightListUseCase> getWeightListUseCaseProvider;

  private final Provider<GetLiveStatusListUseCase> getLiveStatusListUseCaseProvider;

  private final Provider<GetHouseStatusListUseCase> getHouseStatusListUseCaseProvider;

  private final Provider<GetCarStatusListUseCase> getCarStatusListUseCaseProvider;

  private final Provider<GetAnnualIncomeListUseCase> getAnnualIncomeListUseCaseProvider;

  private final Provider<GetPlaceOfResidenceUseCase> getPlaceOfResidenceUseCaseProvider;

  // Last provider in the argument order; its value becomes the final UserInfoViewModel constructor
  // argument.
  private final Provider<CompleteUserInfoUseCase> completeUserInfoUseCaseProvider;

  // Stores the providers without calling any of them, so no dependency is resolved until get()
  // runs; a null provider is not checked here and only fails when get() calls it.
  public UserInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      Provider<GetUserIntroductionUseNewCase> getUserIntroductionUseCaseProvider,
      Provider<GetMaritalStatusListUseCase> getMaritalStatusListUseCaseProvider,
      Provider<GetHeightListUseCase> getHeightListUseCaseProvider,
      Provider<GetWeightListUseCase> getWeightListUseCaseProvider,
      Provider<GetLiveStatusListUseCase> getLiveStatusListUseCaseProvider,
      Provider<GetHouseStatusListUseCase> getHouseStatusListUseCaseProvider,
      Provider<GetCarStatusListUseCase> getCarStatusListUseCaseProvider,
      Provider<GetAnnualIncomeListUseCase> getAnnualIncomeListUseCaseProvider,
      Provider<GetPlaceOfResidenceUseCase> getPlaceOfResidenceUseCaseProvider,
      Provider<CompleteUserInfoUseCase> completeUserInfoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.putObjectToOSSUseCaseProvider = putObjectToOSSUseCaseProvider;
    this.getUserIntroductionUseCaseProvider = getUserIntroductionUseCaseProvider;
    this.getMaritalStatusListUseCaseProvider = getMaritalStatusListUseCaseProvider;
    this.getHeightListUseCaseProvider = getHeightListUseCaseProvider;
    this.getWeightListUseCaseProvider = getWeightListUseCaseProvider;
    this.getLiveStatusListUseCaseProvider = getLiveStatusListUseCaseProvider;
    this.getHouseStatusListUseCaseProvider = getHouseStatusListUseCaseProvider;
    this.getCarStatusListUseCaseProvider = getCarStatusListUseCaseProvider;
    this.getAnnualIncomeListUseCaseProvider = getAnnualIncomeListUseCaseProvider;
    this.getPlaceOfResidenceUseCaseProvider = getPlaceOfResidenceUseCaseProvider;
    this.completeUserInfoUseCaseProvider = completeUserInfoUseCaseProvider;
  }

  // Resolves all twelve dependencies again on every call and builds a new UserInfoViewModel from
  // them; whether a provider returns a shared or a fresh object is up to that provider.
  @Override
  public UserInfoViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried from contextProvider
    // through completeUserInfoUseCaseProvider; if one throws, the later providers are not called
    // and no view model is created.
    return newInstance(contextProvider.get(), putObjectToOSSUseCaseProvider.get(), getUserIntroductionUseCaseProvider.get(), getMaritalStatusListUseCaseProvider.get(), getHeightListUseCaseProvider.get(), getWeightListUseCaseProvider.get(), getLiveStatusListUseCaseProvider.get(), getHouseStatusListUseCaseProvider.get(), getCarStatusListUseCaseProvider.get(), getAnnualIncomeListUseCaseProvider.get(), getPlaceOfResidenceUseCaseProvider.get(), completeUserInfoUseCaseProvider.get());
  }

  // Entry point for callers holding javax.inject providers; each of the twelve is adapted to
  // Dagger's Provider type with Providers.asDaggerProvider before the constructor stores it.
  public static UserInfoViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      javax.inject.Provider<GetUserIntroductionUseNewCase> getUserIntroductionUseCaseProvider,
      javax.inject.Provider<GetMaritalStatusListUseCase> getMaritalStatusListUseCaseProvider,
      javax.inject.Provider<GetHeightListUseCase> getHeightListUseCaseProvider,
      javax.inject.Provider<GetWeightListUseCase> getWeightListUseCaseProvider,
      javax.inject.Provider<GetLiveStatusListUseCase> getLiveStatusListUseCaseProvider,
      javax.inject.Provider<GetHouseStatusListUseCase> getHouseStatusListUseCaseProvider,
      javax.inject.Provider<GetCarStatusListUseCase> getCarStatusListUseCaseProvider,
      javax.inject.Provider<GetAnnualIncomeListUseCase> getAnnualIncomeListUseCaseProvider,
      javax.inject.Provider<GetPlaceOfResidenceUseCase> getPlaceOfResidenceUseCaseProvider,
      javax.inject.Provider<CompleteUserInfoUseCase> completeUserInfoUseCaseProvider) {
    return new UserInfoViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(putObjectToOSSUseCaseProvider), Providers.asDaggerProvider(getUserIntroductionUseCaseProvider), Providers.asDaggerProvider(getMaritalStatusListUseCaseProvider), Providers.asDaggerProvider(getHeightListUseCaseProvider), Providers.asDaggerProvider(getWeightListUseCaseProvider), Providers.asDaggerProvider(getLiveStatusListUseCaseProvider), Providers.asDaggerProvider(getHouseStatusListUseCaseProvider), Providers.asDaggerProvider(getCarStatusListUseCaseProvider), Providers.asDaggerProvider(getAnnualIncomeListUseCaseProvider), Providers.asDaggerProvider(getPlaceOfResidenceUseCaseProvider), Providers.asDaggerProvider(completeUserInfoUseCaseProvider));
  }

  // Overload for callers that already hold Dagger providers; it passes them through unchanged, so
  // the two overloads differ only in the provider type they accept.
  public static UserInfoViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      Provider<GetUserIntroductionUseNewCase> getUserIntroductionUseCaseProvider,
      Provider<GetMaritalStatusListUseCase> getMaritalStatusListUseCaseProvider,
      Provider<GetHeightListUseCase> getHeightListUseCaseProvider,
      Provider<GetWeightListUseCase> getWeightListUseCaseProvider,
      Provider<GetLiveStatusListUseCase> getLiveStatusListUseCaseProvider,
      Provider<GetHouseStatusListUseCase> getHouseStatusListUseCaseProvider,
      Provider<GetCarStatusListUseCase> getCarStatusListUseCaseProvider,
      Provider<GetAnnualIncomeListUseCase> getAnnualIncomeListUseCaseProvider,
      Provider<GetPlaceOfResidenceUseCase> getPlaceOfResidenceUseCaseProvider,
      Provider<CompleteUserInfoUseCase> completeUserInfoUseCaseProvider) {
    return new UserInfoViewModel_Factory(contextProvider, putObjectToOSSUseCaseProvider, getUserIntroductionUseCaseProvider, getMaritalStatusListUseCaseProvider, getHeightListUseCaseProvider, getWeightListUseCaseProvider, getLiveStatusListUseCaseProvider, getHouseStatusListUseCaseProvider, getCarStatusListUseCaseProvider, getAnnualIncomeListUseCaseProvider, getPlaceOfResidenceUseCaseProvider, completeUserInfoUseCaseProvider);
  }

  // Calls the UserInfoViewModel constructor directly with resolved dependencies; get() funnels
  // through here, and callers can use it without any providers.
  public static UserInfoViewModel newInstance(Context context,
      PutObjectToOSSUseCase putObjectToOSSUseCase,
      GetUserIntroductionUseNewCase getUserIntroductionUseCase,
      GetMaritalStatusListUseCase getMaritalStatusListUseCase,
      GetHeightListUseCase getHeightListUseCase, GetWeightListUseCase getWeightListUseCase,
      GetLiveStatusListUseCase getLiveStatusListUseCase,
      GetHouseStatusListUseCase getHouseStatusListUseCase,
      GetCarStatusListUseCase getCarStatusListUseCase,
      GetAnnualIncomeListUseCase getAnnualIncomeListUseCase,
      GetPlaceOfResidenceUseCase getPlaceOfResidenceUseCase,
      CompleteUserInfoUseCase completeUserInfoUseCase) {
    // Argument order must match the UserInfoViewModel constructor parameter by parameter; adding
    // or moving a dependency means changing this call, the parameter list, the fields, the
    // constructor, get() and both create overloads together.
    return new UserInfoViewModel(context, putObjectToOSSUseCase, getUserIntroductionUseCase, getMaritalStatusListUseCase, getHeightListUseCase, getWeightListUseCase, getLiveStatusListUseCase, getHouseStatusListUseCase, getCarStatusListUseCase, getAnnualIncomeListUseCase, getPlaceOfResidenceUseCase, completeUserInfoUseCase);
  }
}
