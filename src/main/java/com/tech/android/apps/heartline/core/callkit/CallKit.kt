/*
 * Combines the media client and call control contracts into one injectable type.
 */
package com.tech.android.apps.heartline.core.callkit

import com.tech.android.apps.heartline.core.callkit.interfaces.CallManager
import com.tech.android.apps.heartline.core.callkit.interfaces.RtcClient

interface CallKit : RtcClient, CallManager
