/*
 * Declares the one method through which a MyFragment receives its injected members.
 */
package com.tech.android.apps.heartline.feature.my;

public interface MyFragment_GeneratedInjector {
  void injectMyFragment(MyFragment myFragment);
}
