package com.tech.android.apps.heartline.core.network.retrofit

/**
 * Base address of the Heartline service, private to this file.
 */
private const val HL_BASE_URL = "https://api.service.example"
