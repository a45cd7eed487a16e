/*
 * Registers ReportViewModel in view-model multibinding maps under a lazy class key. BindsModule
 * maps the key to the injected ReportViewModel as a ViewModel, while KeyModule maps the same key
 * to true in a boolean map. Private constructors mean Dagger reaches these modules only through
 * their abstract or static methods.
 */
package com.tech.android.apps.heartline.feature.report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportViewModel_HiltModules {
  private ReportViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportViewModel.class)
    public abstract ViewModel binds(ReportViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
