/*
 * Declares the single method a component uses to inject fields into an AboutUsFragment.
 */
package com.tech.android.apps.heartline;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
