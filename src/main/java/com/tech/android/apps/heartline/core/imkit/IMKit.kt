/*
 * Combines the client and manager contracts into a single instant messaging facade type.
 */
package com.tech.android.apps.heartline.core.imkit

import com.tech.android.apps.heartline.core.imkit.interfaces.IMClient
import com.tech.android.apps.heartline.core.imkit.interfaces.IMManager

interface IMKit : IMClient, IMManager
