/*
 * Adds CompleteUserInfoViewModel to two class-keyed Dagger maps. BindsModule puts the view model
 * into a ViewModel map, and KeyModule puts a true flag into a Boolean map under the same lazy
 * class key. The outer class only groups the two modules and cannot be instantiated.
 */
package com.tech.android.apps.heartline.feature.login.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompleteUserInfoViewModel_HiltModules {
  private CompleteUserInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompleteUserInfoViewModel.class)
    public abstract ViewModel binds(CompleteUserInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompleteUserInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
