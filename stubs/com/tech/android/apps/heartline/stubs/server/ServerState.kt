// Stand-in for the app's API server: its in-memory state (users, sessions, codes, stored files).
package com.tech.android.apps.heartline.stubs.server

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/** A verification code sent to a phone or an email. */
class SentCode(val code: String, val scene: String)

/** A user as the server keeps them; the answers are built from these fields. */
class StubUser(
    val userId: String,
    val applicationId: String,
    var account: String,
    var phone: String?,
    var email: String?,
    val imToken: String,
    val inviteCode: String,
) {
    var password: String? = null
    /** 0 deleted, 1 disabled, 2 enabled (the app's UserStatus). */
    var status = 2
    var nickname: String? = null
    var avatar: String? = null
    /** 1 male, 2 female (the app's Gender). */
    var sex: Int? = null
    /** yyyy-MM-dd */
    var birthday: String? = null
    var height: Int? = null
    var weight: Int? = null
    var annualIncome: Int? = null
    var liveStatus: Int? = null
    var houseStatus: Int? = null
    var carStatus: Int? = null
    var maritalValue: Int? = null
    var province: String? = null
    var provinceCode: String? = null
    var city: String? = null
    var cityCode: String? = null
    var voiceTag: String? = null
    var sign: String? = null
    var photoList: List<String>? = null
    /** null: never a member; 0 expired, 1 VIP, 2 SVIP. */
    var vip: Int? = null
    /** yyyy-MM-dd, the last day of VIP */
    var vipExpiration: String? = null
    var verifyFace = false
    /** The JPush registration id the app uploaded last. */
    var pushToken: String? = null
    /** The label the user is listed under in the active users (ActiveUserResp.labelCode). */
    var labelCode: String? = null

    /** The profile the completion screen asks for is there. */
    val infoDone: Boolean get() = nickname != null && sex != null && birthday != null
}

class ServerState {

    val random = SecureRandom()
    private val ids = AtomicLong(100_000)

    val users: MutableList<StubUser> = CopyOnWriteArrayList()
    /** session token -> user id */
    val sessions: MutableMap<String, String> = ConcurrentHashMap()
    /** phone number or email -> the last code sent to it */
    val codes: MutableMap<String, SentCode> = ConcurrentHashMap()
    /** storage key -> bytes */
    val files: MutableMap<String, ByteArray> = ConcurrentHashMap()
    val profile = ProfileState()
    val interesting = InterestingState()
    val home = HomeState()
    val calls = CallState()
    val chat = ChatState()
    val recharge = RechargeState()
    val my = MyPageState()

    fun nextId(): Long = ids.incrementAndGet()

    fun randomHex(bytes: Int): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun createUser(account: String, phone: String? = null, email: String? = null): StubUser {
        val id = nextId()
        return StubUser(
            userId = id.toString(),
            applicationId = (id * 7 + 10_000_000).toString(),
            account = account,
            phone = phone,
            email = email,
            imToken = randomHex(16),
            inviteCode = randomHex(3).uppercase(),
        ).also(users::add)
    }

    fun userById(userId: String): StubUser? = users.firstOrNull { it.userId == userId }

    fun openSession(user: StubUser): String = randomHex(24).also { sessions[it] = user.userId }

    fun sessionUser(token: String): StubUser? = sessions[token]?.let(::userById)

    fun file(key: String): ByteArray? = files[key]
}
