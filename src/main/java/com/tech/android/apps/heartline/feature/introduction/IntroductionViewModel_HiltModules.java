/*
 * Registers IntroductionViewModel in Hilt's view-model maps. KeyModule adds a true entry keyed by
 * the view model's class, and BindsModule adds the view model itself as a ViewModel entry under
 * the same key. Both entries use LazyClassKey, which keys them by class name.
 */
package com.tech.android.apps.heartline.feature.introduction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntroductionViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private IntroductionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntroductionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntroductionViewModel.class)
    public abstract ViewModel binds(IntroductionViewModel vm);
  }
}
