package com.kd.jx

import com.kd.jx.bean.MainBean
import com.kd.jx.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user as UserInfoUtil keeps it in the DataStore. */
@RunWith(RobolectricTestRunner::class)
class UserInfoUtilTest : HostTest() {
    @Test
    fun loginStateAndVipLabel() {
        assertFalse(UserInfoUtil.isLogin())

        UserInfoUtil.saveData(
            MainBean.Data(user_id = 7, uuid = "u-1", username = "小明", password = "pw", coins = 120, label = "新人,铁粉")
        )
        assertTrue(UserInfoUtil.isLogin())
        assertEquals(7, UserInfoUtil.userId)
        assertEquals("u-1", UserInfoUtil.uuid)
        assertEquals("小明", UserInfoUtil.username)
        assertEquals("pw", UserInfoUtil.password)
        assertEquals(120, UserInfoUtil.coins)
        assertTrue(UserInfoUtil.isVip)

        // The VIP label counts wherever it stands in the list, and only as a whole label.
        UserInfoUtil.setLabel("铁粉丝")
        assertFalse(UserInfoUtil.isVip)

        UserInfoUtil.exitLogin()
        assertFalse(UserInfoUtil.isLogin())
    }
}
