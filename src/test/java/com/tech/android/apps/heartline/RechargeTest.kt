/*
 * Drives the running app's recharge, VIP and balance-record screens under Robolectric through
 * AppHarness, and checks them against the recharge state the harness server keeps (balances,
 * orders, consumed and recharged records). Each test seeds a user, logs in by phone and opens the
 * recharge screen through the DRouter navigation handler with a tab argument. It then taps views
 * found by text or id, waits on visible texts, and compares balances, orders and VIP fields on the
 * server side. WeChat results come as the SDK sends them: a message to WXPayEntryActivity while
 * MainActivity is stopped, then MainActivity is restarted with the forwarded intent.
 */
package com.tech.android.apps.heartline

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.syvetia.ydy.wxapi.WXPayEntryActivity
import com.tech.android.apps.heartline.AppHarness.Companion.click
import com.tech.android.apps.heartline.core.model.data.BillingRecordData
import com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeFragment
import com.tech.android.apps.heartline.feature.recharge.RechargeFragment
import com.tech.android.apps.heartline.feature.wechat.WeChatHelper
import com.tech.android.apps.heartline.stubs.server.StubRecord
import com.tech.android.apps.heartline.stubs.server.StubUser
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import com.tech.android.apps.heartline.feature.home.R as HomeR
import com.tech.android.apps.heartline.feature.my.R as MyR
import com.tech.android.apps.heartline.feature.recharge.R as RechargeR

@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own harness, closed in
     * tearDown.
     */
    private val h = AppHarness()
    /**
     * A getter, so every use reads h.server.state.recharge again instead of keeping the object
     * seen when the instance was built.
     */
    private val pay get() = h.server.state.recharge

    @After
    fun tearDown() = h.close()

    /**
     * Seeds the user under the shared PHONE and sets the diamond balance before logging in, so the
     * balance is already on the server when the app first asks for it; the balance defaults to 0.
     */
    private fun loginAs(sex: Int, diamonds: Int = 0): StubUser {
        val user = h.server.seedUser(account = PHONE, phone = PHONE, nickname = "阿杰", sex = sex, birthday = "1995-05-05")
        pay.balances[user.userId] = diamonds
        h.loginByPhone(PHONE)
        return user
    }

    /**
     * Navigates by route through the dynamic navigation handler, passing the tab in an args
     * bundle. It then waits until RechargeFragment is current and [shows] is on screen, so callers
     * pass a text that only the wanted tab, with its data loaded, displays.
     */
    private fun openRecharge(tab: String, shows: String) {
        DRouter.build("/dynamic/handler/navigation")
            .putExtra("uri", "yk://router/account/recharge")
            .putExtra("args", Bundle().apply { putString("tab", tab) })
            .start()
        h.waitUntil("recharge screen showing $shows") { h.currentFragment() is RechargeFragment && shows in h.visibleTexts() }
    }

    /**
     * Returns the first TextView in the activity window's view tree whose text equals [text]
     * exactly, or null; views in other windows are not searched.
     */
    private fun textView(text: String): View? = views(h.activity.window.decorView).firstOrNull { (it as? TextView)?.text == text }

    /**
     * Flattens the tree depth-first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The list item that shows [text]. */
    private fun itemShowing(text: String): View {
        // Throws if no view in the window shows the text.
        var item = textView(text)!!
        // Climbs until the parent is the RecyclerView, so the result is the item view the list
        // adapter bound; if no RecyclerView encloses the text, the cast fails once the chain
        // leaves the views.
        while (item.parent !is RecyclerView) item = item.parent as View
        return item
    }

    /** Taps the payment row named [name] (支付宝 / 微信), then the confirm button. */
    private fun payWith(name: String) {
        // Each child row holds a tv_payment_name; first() throws if no row's name matches [name].
        val rows = h.activity.findViewById<ViewGroup>(RechargeR.id.layout_support_payments)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(RechargeR.id.tv_payment_name).text == name }
            .performClick()
        // The confirm button is enabled only after a payment row is chosen, so the wait keeps the
        // click from landing on a disabled button.
        h.waitUntil("confirm enabled") { h.activity.findViewById<View>(RechargeR.id.btn_confirm_pay).isEnabled }
        h.activity.click(RechargeR.id.btn_confirm_pay)
    }

    /**
     * WeChat answers a payment as it does on a device: its SDK message, with WeChat's token, to the
     * app's WXPayEntryActivity while MainActivity waits stopped; that activity hands the result on and
     * finishes. Returns the texts shown over it before it closes (the code's tips show on the top activity).
     */
    private fun deliverWeChatPayResult(code: Int): List<String> {
        // Stops MainActivity, as happens on a device while WeChat is in front.
        h.controller.pause().stop()
        // Only ERR_COMM gets an error string; every other code leaves errStr null.
        val resp = PayResp().apply { errCode = code; errStr = if (code == BaseResp.ErrCode.ERR_COMM) "签名错误" else null }
        // Robolectric records the activity start that send makes instead of running it, so the
        // intent is taken from the application's started-activity queue below.
        MMessageActV2.send(h.activity, MMessageActV2.Args().apply {
            targetPkgName = h.activity.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = Bundle().also(resp::toBundle)
            content = "weixin://sendresp?appid=${WeChatHelper.APP_ID}"
        })
        val app = shadowOf(h.activity.application)
        // Adds the token extra by hand to the recorded intent, as WeChat's own message carries it.
        val toApp = app.nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // setup() creates, starts and resumes the entry activity; it must hand the response on and
        // be finishing by then, which the next line asserts.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, toApp).setup()
        assertTrue(entry.get().isFinishing)
        entry.pause()
        // As Android does: a stopped activity is started, then gets the new intent, then resumes.
        h.controller.restart().newIntent(app.nextStartedActivity).resume()
        // Gives the result time to reach the recharge screen and for its tips to appear.
        h.idle(500)
        // Read before destroy, because tips show on the top activity, which is still the entry
        // activity at this point.
        val shown = views(entry.get().window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
        entry.stop().destroy()
        return shown
    }

    /**
     * Leaves an Alipay payment pending for a man with 0 diamonds: it waits for the server to
     * record the order, then idles so later WeChat results arrive while that payment is still
     * open.
     */
    private fun startPendingAlipayPayment() {
        loginAs(sex = 1)
        openRecharge("normal", shows = "60钻石")
        payWith("支付宝")
        h.waitUntil("order") { pay.orders.isNotEmpty() }
        h.idle(1000)
    }

    /**
     * The 300-diamond item becomes order commodity c300 with channel 0 for WeChat (Alipay records
     * channel 1 in aManPaysForVip). No payment ever completes, so the balance stays at 100.
     */
    @Test
    fun rechargeCreatesAnOrderThatStaysUnpaid() {
        val user = loginAs(sex = 1, diamonds = 100)
        openRecharge("normal", shows = "¥30")
        // "100" is the seeded balance, shown beside the price list.
        assertTrue(h.visibleTexts().containsAll(listOf("60钻石", "¥6", "300钻石", "¥30", "100")))

        itemShowing("300钻石").performClick()
        payWith("微信")
        h.waitUntil("the failure the code shows") { "购买失败" in h.visibleTexts() }
        // single() fails unless exactly one order was created.
        val order = pay.orders.single()
        assertEquals(listOf(user.userId, "c300", 0), listOf(order.userId, order.commodity.id, order.channel))
        assertEquals(100, pay.balance(user.userId))
    }

    @Test
    fun aWomanActivatesVipWithDiamonds() {
        val user = loginAs(sex = 2, diamonds = 500)
        openRecharge("vip", shows = "VIP季会员")
        // The plans and the VIP state arrive in two answers.
        h.waitUntil("plans and VIP state") { h.visibleTexts().containsAll(listOf("VIP月会员", "300", "开通VIP会员，畅享更多权益")) }

        h.activity.click(RechargeR.id.btn_confirm_pay)
        // LocalDate.toString gives the ISO yyyy-MM-dd form the screen text is matched against.
        val until = LocalDate.now().plusDays(30)
        h.waitUntil("VIP shown") { "VIP权益有效期至：$until" in h.visibleTexts() }
        assertEquals(200, pay.balance(user.userId))
        assertEquals(1, user.vip)
        assertEquals("300", pay.consumed.getValue(user.userId).single().amount)
    }

    @Test
    fun aManPaysForVipAndStaysUnpaid() {
        val user = loginAs(sex = 1)
        openRecharge("vip", shows = "VIP月会员")
        payWith("支付宝")
        h.waitUntil("order") { pay.orders.isNotEmpty() }
        h.idle(1000)
        assertEquals(listOf("v30", 1), pay.orders.single().let { listOf(it.commodity.id, it.channel) })
        assertNull(user.vip)
        assertTrue("开通VIP会员，畅享更多权益" in h.visibleTexts())
    }

    @Test
    fun aWeChatPayResultReachesTheRechargeScreen() {
        startPendingAlipayPayment()
        // Before any result arrives, no failure is shown; the ERR_COMM result then shows it on the
        // entry activity.
        assertFalse("购买失败" in h.visibleTexts())
        assertTrue("购买失败" in deliverWeChatPayResult(BaseResp.ErrCode.ERR_COMM))
    }

    @Test
    fun aPaidResultIsCheckedWithTheServerAndTheOrderStaysUnpaid() {
        startPendingAlipayPayment()
        // An ERR_OK result is not taken at face value: the app asks the server, which reports the
        // order unpaid. Texts from both the entry activity and the main activity are searched.
        val shown = deliverWeChatPayResult(BaseResp.ErrCode.ERR_OK)
        h.waitUntil("the server's answer") { "订单未支付" in shown + h.visibleTexts() }
        assertFalse("购买成功" in shown + h.visibleTexts())
        val user = h.server.state.users.single()
        assertEquals(0, pay.balance(user.userId))
        assertNull(user.vip)
    }

    @Test
    fun aCancelledPayResultEndsThePaymentSilently() {
        startPendingAlipayPayment()
        assertFalse("购买失败" in deliverWeChatPayResult(BaseResp.ErrCode.ERR_USER_CANCEL))
        // The payment is over: a later failure has nothing to end.
        assertFalse("购买失败" in deliverWeChatPayResult(BaseResp.ErrCode.ERR_COMM))
    }

    /**
     * Seeds 65 consumed records T1..T65 with equal timestamps and one recharge record; the list
     * must come back as T65 down to T1.
     */
    @Test
    fun balanceRecordsArePaged() {
        val user = loginAs(sex = 1)
        (1..65).forEach { pay.records(pay.consumed, user.userId) += StubRecord("T$it", "$it", "礼物#$it", 3, "2026-01-01 10:00:00") }
        pay.records(pay.recharged, user.userId) += StubRecord("R1", "30", "元", 1, "2026-01-02 10:00:00")
        openRecharge("normal", shows = "60钻石")
        textView("账户明细")!!.performClick()
        h.waitUntil("consume records") { h.currentFragment() is AccountBalanceChangeFragment && "-65钻石" in h.visibleTexts() }

        // The list the user scrolls to its end until no more rows come.
        val list = itemShowing("-65钻石").parent as RecyclerView
        // filterIsInstance plus single() picks the one PagingDataAdapter out of the ConcatAdapter
        // and fails if there is none or more than one.
        val rows = (list.adapter as ConcatAdapter).adapters.filterIsInstance<PagingDataAdapter<*, *>>().single()
        var loaded = 0
        // Scrolls to the last loaded row so the next page is requested, idles, and repeats; it
        // stops at the first round in which no rows are added.
        while (rows.itemCount > loaded) {
            loaded = rows.itemCount
            list.scrollToPosition(loaded - 1)
            h.idle(800)
        }
        // snapshot() lists the loaded items, so all 65 must have arrived, in descending order.
        assertEquals((65 downTo 1).map { "T$it" }, rows.snapshot().map { (it as BillingRecordData).id })

        // The tab label sits inside a list item, so it is found through its item view.
        itemShowing("充值记录").performClick()
        // The recharge record's amount "30" and unit are shown joined as "30元".
        h.waitUntil("recharge records") { h.visibleTexts().containsAll(listOf("购买VIP", "30元")) }
    }

    @Test
    fun aVipClaimsTheDailyDiamondsOnce() {
        // VIP fields are set on the seeded user before login, so the app sees a VIP from the
        // start.
        val user = h.server.seedUser(account = PHONE, phone = PHONE, nickname = "阿杰", sex = 1, birthday = "1995-05-05")
        user.vip = 1
        user.vipExpiration = LocalDate.now().plusDays(10).toString()
        h.loginByPhone(PHONE)
        h.activity.click(HomeR.id.layout_navigator_my)
        h.waitUntil("my page") { h.activity.findViewById<View>(MyR.id.imv_receive_diamond)?.isShown == true }

        h.activity.click(MyR.id.imv_receive_diamond)
        h.waitUntil("claimed") { "已成功领取VIP每日20钻石" in h.visibleTexts() }
        assertEquals(20, pay.balance(user.userId))
        // Dismisses the claim dialog so the second tap reaches the page.
        textView("确定")!!.performClick()

        h.activity.click(MyR.id.imv_receive_diamond)
        h.waitUntil("claimed already") { "当日钻石已领取过了哦，请明日再来" in h.visibleTexts() }
        assertEquals(20, pay.balance(user.userId))
    }

    @Test
    fun aWomanWithTooFewDiamondsSeesTheServerRefusal() {
        val user = loginAs(sex = 2, diamonds = 100)
        openRecharge("vip", shows = "VIP月会员")
        h.activity.click(RechargeR.id.btn_confirm_pay)
        h.waitUntil("refusal") { "余额不足" in h.visibleTexts() }
        assertEquals(100, pay.balance(user.userId))
        assertNull(user.vip)
    }

    companion object {
        /**
         * Shared by seedUser and loginByPhone, so the login finds the seeded account.
         */
        const val PHONE = "13900000001"
    }
}
