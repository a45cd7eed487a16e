/*
 * Declares the method through which Dagger injects dependencies into a WebFragment.
 */
package com.tech.android.apps.heartline.feature.container;

public interface WebFragment_GeneratedInjector {
    void injectWebFragment(WebFragment webFragment);
}
