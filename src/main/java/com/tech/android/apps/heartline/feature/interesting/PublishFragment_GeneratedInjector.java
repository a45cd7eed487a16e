/*
 * Declares the method that fills in a given PublishFragment's injected dependencies.
 */
package com.tech.android.apps.heartline.feature.interesting;

public interface PublishFragment_GeneratedInjector {
  void injectPublishFragment(PublishFragment publishFragment);
}
