/*
 * Declares an empty Dagger module object that provides no bindings.
 */
package com.tech.android.apps.heartline.di

import dagger.Module

@Module
object ApplicationModule
