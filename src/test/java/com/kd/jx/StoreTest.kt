/*
 * Robolectric tests of the coin shop, the VIP page and the donor ranking, driven against a server
 * whose users are edited through MainServer. openStore registers a fresh user, sets that user's
 * label and coins on the server, signs in again, then builds the store and waits for its four
 * titles. tapTitle clicks a row by adapter position and confirms the popup, so it relies on that
 * wait. Every test works on freshly named users, and the donor test puts their money back to zero
 * in finally.
 */
package com.kd.jx

import androidx.recyclerview.widget.RecyclerView
import com.base.jx.utils.DataStoreUtils
import com.kd.jx.adapter.LabelShopAdapter
import com.kd.jx.adapter.MoneyAdapter
import com.kd.jx.adapter.MoneySortAdapter
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.MainActivity
import com.kd.jx.ui.activity.MoneySortActivity
import com.kd.jx.ui.activity.StoreActivity
import com.kd.jx.ui.activity.UserHomeActivity
import com.kd.jx.ui.activity.VipActivity
import com.kd.jx.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.MainServer

/** The coin shop: buying and wearing titles takes coins and the VIP label; the VIP page; the donors. */
@RunWith(HostRunner::class)
class StoreTest : HostTest() {
    private fun openStore(name: String, label: String, coins: Int): StoreActivity {
        signIn(name, register = true)
        MainServer.setLabel(name, label)
        MainServer.setCoins(name, coins)
        // The second sign-in comes after the label and coins are set on the server, so the session
        // starts from those values.
        signIn(name)
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        // Waits for all four titles, because tapTitle looks rows up by adapter position.
        waitUntil { (store.binding.rvContent.adapter as LabelShopAdapter).items.size == 4 }
        return store
    }

    /** Taps the title at [position] (影迷 10, 夜猫子 20, 追剧达人 30, 资深影评人 50) and confirms. */
    private fun StoreActivity.tapTitle(position: Int) {
        val rv: RecyclerView = binding.rvContent
        // A row's view holder exists only once the list has laid that position out, and the next
        // line dereferences it with !!.
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        confirmPopup()
    }

    @Test
    fun vipBuysAndWearsTitlesWhileCoinsLast() {
        // 30 coins exactly cover the first two titles (10 + 20), so the store should end at ￥0.
        val store = openStore(freshName(), MainServer.VIP, 30)
        assertEquals("￥30", store.binding.tvCoins.text)

        store.tapTitle(0)
        waitUntil { store.binding.tvCoins.text == "￥20" }
        store.tapTitle(1)
        waitUntil { store.binding.tvCoins.text == "￥0" }
        // The newest purchase comes first and the VIP label set by openStore stays last.
        assertEquals(listOf("夜猫子", "影迷", MainServer.VIP), UserInfoUtil.getLabel())

        // An owned title is worn: it moves to the front.
        store.tapTitle(0)
        waitUntil { UserInfoUtil.getLabel()[0] == "影迷" }

        // 追剧达人 costs 30 against 0 coins, so the purchase is refused with a toast and the balance
        // is left at 0.
        store.tapTitle(2)
        assertEquals("K币数量不足！", ShadowToast.getTextOfLatestToast())
        assertEquals(0, UserInfoUtil.coins)
    }

    @Test
    fun nonVipIsSentToTheVipPage() {
        val name = freshName()
        // An empty label makes the user non-VIP, while 100 coins would cover any title, so the
        // redirect comes from the label alone.
        val store = openStore(name, "", 100)
        store.tapTitle(0)
        assertEquals(VipActivity::class.java.name, shadowOf(store).nextStartedActivity.component!!.className)
        // The condition is already true, so this only gives waitUntil's own run a turn before the
        // balance is checked; 100 means nothing was charged.
        waitUntil(2) { true }
        assertEquals(100, UserInfoUtil.coins)
    }

    @Test
    fun vipPageShowsTheTiersAndAsksForLogin() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // VipActivity is built only after MainActivity has filled the "vip" DataStore entry, which
        // the tier assertions below depend on.
        waitUntil { DataStoreUtils.getData("vip", "").isNotEmpty() }
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertEquals(listOf("￥6", "￥18", "￥30"), (vip.binding.rvMoney.adapter as MoneyAdapter).items.map { it.money })
        assertEquals(4, vip.binding.rvPrivilege.adapter!!.itemCount)

        vip.binding.btnDonation.performClick()
        // A donation while signed out goes to the login page.
        assertEquals(LoginActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
        signIn(freshName(), register = true)
        vip.binding.rbZfb.performClick()
        vip.binding.btnDonation.performClick()
        confirmPopup()
        // Choosing rbZfb and confirming starts an intent aimed at the Alipay package, so only the
        // package is compared.
        assertEquals("com.eg.android.AlipayGphone", shadowOf(vip).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun donorsAreRankedByMoney() {
        val names = List(3) { freshName().also { signIn(it, register = true) } }
        // Money 5, 30 and 10 for names 0, 1 and 2 gives the expected order names[1] (30), names[2]
        // (10), names[0] (5).
        listOf(5, 30, 10).forEachIndexed { i, money -> MainServer.setMoney(names[i], money) }
        try {
            val ranking = Robolectric.buildActivity(MoneySortActivity::class.java).setup().get()
            val adapter = ranking.binding.rvContent.adapter as MoneySortAdapter
            waitUntil { adapter.items.size >= 3 }
            // Other users on the server may also be ranked, so the list is filtered to these three
            // before their order is compared.
            assertEquals(listOf(names[1], names[2], names[0]), adapter.items.map { it.username }.filter { it in names })

            val rv = ranking.binding.rvContent
            waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val page = shadowOf(ranking).nextStartedActivity
            assertEquals(UserHomeActivity::class.java.name, page.component!!.className)
            // The top row opens that donor's home page with the donor's user_id in the "userId"
            // extra.
            assertEquals(adapter.items[0].user_id, page.getIntExtra("userId", 0))
        } finally {
            // Clears the money so these donors do not appear in rankings checked by later tests.
            names.forEach { MainServer.setMoney(it, 0) }
        }
    }
}
