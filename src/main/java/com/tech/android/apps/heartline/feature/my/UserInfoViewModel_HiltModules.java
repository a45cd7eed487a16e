/*
 * Registers UserInfoViewModel in two class-keyed multibound maps: BindsModule maps it to its
 * ViewModel binding, and KeyModule maps the same key to true.
 */
package com.tech.android.apps.heartline.feature.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserInfoViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private UserInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserInfoViewModel.class)
    public abstract ViewModel binds(UserInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
