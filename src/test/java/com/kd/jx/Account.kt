package com.kd.jx

import android.view.View
import android.widget.EditText
import com.kd.jx.ui.activity.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Steps the account tests share: signing in through LoginActivity and answering popups. */
const val PASSWORD = "secret1"
const val SECURITY_CODE = "code123"

/**
 * The counter keeps names apart within one run, and the time suffix keeps them apart across runs.
 * Example: u3t41234 has 8 characters, and stays within 10 while the counter is below 100.
 */
private var users = 0

/** A user name no other test has used (2 to 10 characters, as LoginActivity and UserActivity ask). */
fun freshName() = "u${users++}t${System.currentTimeMillis() % 100000}"

/** Registers (or with [register] false, logs in) [name] through LoginActivity, which then finishes. */
fun HostTest.signIn(name: String, register: Boolean = false): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.binding.apply {
        // The register switch is clicked before the fields are filled.
        if (register) tvRegister.performClick()
        etUsername.setText(name)
        etPassword.setText(PASSWORD)
        etForgetPwd.setText(SECURITY_CODE)
        btLogin.performClick()
    }
    // LoginActivity finishing is the sign that sign-in succeeded.
    waitUntil { login.isFinishing }
    return login
}

/** The popup shown last (XPopup shows each in a dialog). */
fun popup(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** Types [text] into the latest ListTextDialog (when given) and taps its confirm button. */
fun confirmPopup(text: String? = null) {
    val view = popup()
    // These ids come from the base module's R, where the popup layouts live.
    text?.let { view.findViewById<EditText>(com.base.jx.R.id.et_content)!!.setText(it) }
    view.findViewById<View>(com.base.jx.R.id.tv_confirm)!!.performClick()
}
