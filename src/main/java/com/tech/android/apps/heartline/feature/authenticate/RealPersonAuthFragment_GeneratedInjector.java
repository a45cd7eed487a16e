/*
 * Declares the method through which Dagger injects dependencies into a RealPersonAuthFragment.
 */
package com.tech.android.apps.heartline.feature.authenticate;

public interface RealPersonAuthFragment_GeneratedInjector {
  void injectRealPersonAuthFragment(RealPersonAuthFragment realPersonAuthFragment);
}
