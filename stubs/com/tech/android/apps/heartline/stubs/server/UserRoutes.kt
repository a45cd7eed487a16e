// Stand-in for the app's API server: verification codes, login, user data, profile completion, logout,
// the push registration id.
package com.tech.android.apps.heartline.stubs.server

import java.time.LocalDate
import java.time.Period

internal fun ApiServer.installUserRoutes() {
    route("POST", "/mobile/captcha", auth = false) { call ->
        sendCode(call.field("phoneNumber"), call.field("scene"))
    }
    route("POST", "/email/captcha", auth = false) { call ->
        sendCode(call.field("email"), call.field("scene"))
    }
    route("POST", "/users/mobile/login", auth = false) { call ->
        val phone = call.field("phoneNumber")
        checkCode(phone, call.field("captcha"))
        val found = state.users.firstOrNull { it.phone == phone }
        login(found ?: state.createUser(account = phone, phone = phone), isRegister = found == null)
    }
    route("POST", "/users/email/login", auth = false) { call ->
        val email = call.field("email")
        checkCode(email, call.field("captcha"))
        val found = state.users.firstOrNull { it.email == email }
        login(found ?: state.createUser(account = email, email = email), isRegister = found == null)
    }
    route("POST", "/users/account/login", auth = false) { call ->
        val account = call.field("account")
        val password = call.field("pwd")
        val user = state.users.firstOrNull {
            (it.account == account || it.phone == account || it.email == account) && it.password == password
        } ?: throw ApiError(ApiServer.CODE_FAILED, "账号或密码错误")
        login(user, isRegister = false)
    }
    // Ends the session the token names; a token whose session already ended (a cancelled account) is logged out too.
    route("GET", "/users/logout", auth = false) { call ->
        call.header("token")?.let(state.sessions::remove)
        null
    }
    route("GET", "/users/random/nickname") { call ->
        randomNickname(call.queryParam("sex").toInt())
    }
    route("POST", "/users/completeInfo") { call ->
        completeInfo(call.user, call.json(CompleteInfo::class.java))
        null
    }
    route("GET", "/users/info") { call ->
        userOf(call).let { state.my.visited(call.user, it); introduction(it) + profileOf(call.user, it) }
    }
    route("GET", "/users/mineInfo") { call -> introduction(userOf(call)) }
    route("GET", "/users/batches") { call -> userInfo(userOf(call), isRegister = false) }
    route("GET", "/users/vip/status") { call -> mapOf("vip" to call.user.vip) }
    // xUtils from MainActivity once logged in: a JSON body {"pushToken": <JPush registration id>}.
    route("POST", "/jpush/update/push/token") { call ->
        call.user.pushToken = call.field("pushToken")
        null
    }
}

/** The body of /users/completeInfo (the app's CompleteUserInfoReq); a null field leaves the stored value. */
private class CompleteInfo(
    val avatar: String?, val nickname: String?, val birthday: String?, val sex: Int?,
    val height: Int?, val weight: Int?, val annualIncome: Int?,
    val liveStatus: Int?, val houseStatus: Int?, val carStatus: Int?, val maritalValue: Int?,
    val province: String?, val provinceCode: String?, val city: String?, val cityCode: String?,
    val voiceTag: String?, val sign: String?, val photoList: List<String>?,
)

private fun ApiServer.sendCode(target: String, scene: String): Any? {
    if (target.isBlank()) throw ApiError(ApiServer.CODE_ILLEGAL_ARGUMENT, "请输入手机号或邮箱")
    /**
     * The code is only stored in state.codes for checkCode to compare. Nothing here sends it to
     * the phone or mailbox, unlike a real verification-code service, which delivers it.
     */
    state.codes[target] = SentCode("%06d".format(state.random.nextInt(1_000_000)), scene)
    return null
}

/** A code is good once: the login that uses it consumes it. */
private fun ApiServer.checkCode(target: String, code: String) {
    val sent = state.codes[target] ?: throw ApiError(ApiServer.CODE_FAILED, "请先获取验证码")
    if (sent.code != code) throw ApiError(ApiServer.CODE_FAILED, "验证码错误")
    state.codes.remove(target)
}

/** The LoginResp shape: {"user": UserInfoResp, "token": ...}. */
private fun ApiServer.login(user: StubUser, isRegister: Boolean): Any =
    mapOf("user" to userInfo(user, isRegister), "token" to state.openSession(user))

/** The user named by the `userId` query parameter, or the caller when it is absent. */
private fun ApiServer.userOf(call: ApiCall): StubUser = call.query["userId"]?.let {
    state.userById(it) ?: throw ApiError(ApiServer.CODE_FAILED, "用户不存在")
} ?: call.user

internal fun age(birthday: String?): Int? =
    birthday?.let { runCatching { Period.between(LocalDate.parse(it), LocalDate.now()).years }.getOrNull() }

/** The UserInfoResp shape; hasInfoDone is "1" once nickname, sex and birthday are set, else "0". */
private fun userInfo(user: StubUser, isRegister: Boolean): Map<String, Any?> = mapOf(
    "userId" to user.userId,
    "yyId" to user.applicationId,
    "status" to user.status,
    "username" to user.account,
    "nickname" to user.nickname,
    "avatar" to user.avatar,
    "yxToken" to user.imToken,
    "birthday" to user.birthday,
    "sex" to user.sex,
    "age" to age(user.birthday),
    "marital_value" to user.maritalValue,
    "phoneNumber" to user.phone,
    "province" to user.province,
    "provinceCode" to user.provinceCode,
    "city" to user.city,
    "cityCode" to user.cityCode,
    "email" to user.email,
    "height" to user.height,
    "sign" to user.sign,
    "inviteCode" to user.inviteCode,
    "hasInfoDone" to if (user.infoDone) "1" else "0",
    "isRegister" to isRegister,
    "vip" to user.vip,
    "verifyFace" to user.verifyFace,
)

/** The UserIntroductionResp shape (relationship 4, none, unless profileOf says otherwise). */
private fun ApiServer.introduction(user: StubUser): Map<String, Any?> = myProfile(user) + mapOf(
    "yyId" to user.applicationId,
    "vip" to user.vip,
    "vipExpirationTime" to user.vipExpiration,
    "nickname" to user.nickname,
    "avatar" to user.avatar,
    "relationship" to 4,
    "sex" to (user.sex ?: 0),
    "age" to (age(user.birthday) ?: 0),
    "birthday" to user.birthday,
    "province" to user.province,
    "provinceCode" to user.provinceCode,
    "city" to user.city,
    "cityCode" to user.cityCode,
    "sign" to user.sign,
    "photoList" to user.photoList,
    "verifyFace" to user.verifyFace,
    "commentsCount" to momentsOf(user.userId).size,
)

private fun completeInfo(user: StubUser, req: CompleteInfo) {
    req.avatar?.let { user.avatar = it }
    req.nickname?.let { user.nickname = it }
    req.birthday?.let { user.birthday = it }
    req.sex?.let { user.sex = it }
    req.height?.let { user.height = it }
    req.weight?.let { user.weight = it }
    req.annualIncome?.let { user.annualIncome = it }
    req.liveStatus?.let { user.liveStatus = it }
    req.houseStatus?.let { user.houseStatus = it }
    req.carStatus?.let { user.carStatus = it }
    req.maritalValue?.let { user.maritalValue = it }
    req.province?.let { user.province = it }
    req.provinceCode?.let { user.provinceCode = it }
    req.city?.let { user.city = it }
    req.cityCode?.let { user.cityCode = it }
    req.voiceTag?.let { user.voiceTag = it }
    req.sign?.let { user.sign = it }
    req.photoList?.let { user.photoList = it }
}

private val NICK_HEADS = listOf("晚风", "星河", "清欢", "南栀", "北屿", "落日", "半夏", "浅笑", "云朵", "初见")
private val NICK_TAILS = mapOf(
    1 to listOf("少年", "先生", "旅人", "骑士", "山河"),
    2 to listOf("姑娘", "小姐", "花开", "猫咪", "月光"),
)

/** Head + tail (by sex) + a number, never a nickname someone already has. */
private fun ApiServer.randomNickname(sex: Int): String {
    val tails = NICK_TAILS[sex] ?: NICK_TAILS.values.flatten()
    while (true) {
        val name = NICK_HEADS[state.random.nextInt(NICK_HEADS.size)] + tails[state.random.nextInt(tails.size)] +
            state.random.nextInt(1000)
        if (state.users.none { it.nickname == name }) return name
    }
}
