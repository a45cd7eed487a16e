/*
 * Registers ChatFragmentViewModel under a lazy class key in two multibound maps. BindsModule adds
 * the view model to a map of ViewModel, and KeyModule adds true to a Boolean map under the same
 * key. Private constructors stop any of these holders from being instantiated.
 */
package com.tech.android.apps.heartline.feature.chat.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatFragmentViewModel_HiltModules {
  private ChatFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatFragmentViewModel.class)
    public abstract ViewModel binds(ChatFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
