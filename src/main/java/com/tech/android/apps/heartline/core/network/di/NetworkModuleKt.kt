/*
 * Holds NETWORK_TIMEOUT, which NetworkModule applies in seconds to OkHttp connect, read and write
 * timeouts.
 */
@file:JvmName("NetworkModuleKt")

package com.tech.android.apps.heartline.core.network.di

internal const val NETWORK_TIMEOUT = 15L
