/*
 * Declares an empty class that has no members or behavior.
 */
package com.tech.android.apps.heartline.feature.my.binder

class MyHeaderViewBinderKt {
}
