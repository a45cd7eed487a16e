/*
 * Declares the method through which Dagger injects dependencies into a ForYouFragment.
 */
package com.tech.android.apps.heartline.feature.foryou;

public interface ForYouFragment_GeneratedInjector {
    void injectForYouFragment(ForYouFragment forYouFragment);
}
