/*
 * Drives LoginActivity and UserActivity under Robolectric against MainServer and checks the
 * session kept in UserInfoUtil. It uses the signIn, freshName and confirmPopup helpers. Each test
 * registers a new name so rows on the server never clash. waitUntil polls for results that arrive
 * asynchronously.
 */
package com.kd.jx

import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.UserActivity
import com.kd.jx.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.MainServer

/** Register, log in, recover the password, edit the profile and log out. */
@RunWith(HostRunner::class)
class AccountTest : HostTest() {
    @Test
    fun registerThenLogIn() {
        val name = freshName()
        signIn(name, register = true)
        assertEquals(name, UserInfoUtil.username)
        // Logs out so the second signIn goes through the plain login path.
        UserInfoUtil.exitLogin()

        signIn(name)
        assertTrue(UserInfoUtil.isLogin())
        // The locally stored id must match the one MainServer assigned to the name.
        assertEquals(MainServer.userId(name), UserInfoUtil.userId)
        assertEquals(PASSWORD, UserInfoUtil.password)
    }

    @Test
    fun wrongPasswordKeepsTheLoginScreen() {
        val name = freshName()
        signIn(name, register = true)
        UserInfoUtil.exitLogin()
        // Built directly rather than through signIn, because signIn waits for the activity to
        // finish, which a failed login never does.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.apply {
            etUsername.setText(name)
            etPassword.setText("wrong-pw")
            btLogin.performClick()
        }
        // The button returning to its idle label marks the end of the request.
        waitUntil { login.binding.btLogin.text == "登录" }
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(UserInfoUtil.isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun forgotPasswordGoesByMailWithTheSecurityCode() {
        val name = freshName()
        signIn(name, register = true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The recovery flow asks in three popups, in order: user name, security code, then mail
        // address.
        login.binding.tvForgetPwd.performClick()
        confirmPopup(name)
        confirmPopup(SECURITY_CODE)
        confirmPopup("$name@example.com")
        // The mail must carry both the address and the password.
        waitUntil { MainServer.mails().any { it.contains("$name@example.com") && it.contains(PASSWORD) } }

        login.binding.tvForgetPwd.performClick()
        confirmPopup(name)
        // A wrong code in the second round ends in a toast instead of a mail.
        confirmPopup("not-the-code")
        confirmPopup("$name@example.com")
        waitUntil { ShadowToast.getTextOfLatestToast() == "安全码错误" }
    }

    @Test
    fun editProfileThenLogOut() {
        signIn(freshName(), register = true)
        val screen = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val newName = freshName()
        screen.binding.flName.performClick()
        confirmPopup(newName)
        waitUntil { screen.binding.tvName.text == newName }
        // The name popup closes once the change succeeds.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(newName, UserInfoUtil.username)

        screen.binding.flAutograph.performClick()
        confirmPopup("今天也要看电影")
        waitUntil { screen.binding.tvAutograph.text == "今天也要看电影" }

        // The old password is checked against the stored one before a new one is asked for.
        screen.binding.flPassword.performClick()
        confirmPopup("not-my-password")
        assertEquals("原密码错误！", ShadowToast.getTextOfLatestToast())

        // Log-out asks for confirmation; confirmPopup with no text only taps confirm.
        screen.binding.btExitLogin.performClick()
        confirmPopup()
        assertFalse(UserInfoUtil.isLogin())
        // The profile screen closes after logging out.
        assertTrue(screen.isFinishing)
    }
}
