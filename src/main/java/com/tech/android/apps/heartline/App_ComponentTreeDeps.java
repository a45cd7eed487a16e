/*
 * An empty final class with no fields or methods, so it has no behaviour of its own.
 */
package com.tech.android.apps.heartline;

public final class App_ComponentTreeDeps {
}
