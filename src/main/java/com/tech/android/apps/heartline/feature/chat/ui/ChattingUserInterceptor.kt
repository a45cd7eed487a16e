/*
 * Stops routing into a chat with the logged-in user and lets every other request continue.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request
import com.tech.android.apps.heartline.core.model.data.RouterStatusCode
import com.tech.android.apps.heartline.core.model.data.cache.UserState

class ChattingUserInterceptor : IRouterInterceptor {
    override fun handle(request: Request) {
        // A missing to_user gives an empty string, and with no logged-in user the id is null, so
        // such requests continue.
        val userId = request.getBundle("args").getString("to_user", "")
        val loginUserId = UserState.userData?.userInfo?.userId
        if (userId == loginUserId) {
            // drouter-api 2.3.0 takes no status code: it rides on the request for the callback.
            request.putExtra("status_code", RouterStatusCode.ILLEGAL_CHATTING_TO_SELF)
            // Interrupting here ends the route, and the callback reads the status code from the
            // request.
            request.getInterceptor().onInterrupt()
        } else {
            request.getInterceptor().onContinue()
        }
    }
}
