/*
 * Declares the single method a component uses to inject fields into an App instance.
 */
package com.tech.android.apps.heartline;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
