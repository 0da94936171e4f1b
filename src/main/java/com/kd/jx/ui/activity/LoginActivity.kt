/*
 * Runs the login/registration screen and the password recovery flow. Login and registration share
 * one form. The visibility of the security-code row (llCode) decides which request the button
 * sends and which label is restored after a failed attempt. Each request is sent with a sign
 * string, and onSuccess branches on that sign. A successful login or registration saves the user
 * data, sends two FlowBus events and closes the screen. Password recovery collects three values
 * through chained dialogs before sending its request.
 */
package com.kd.jx.ui.activity

import android.view.View
import com.base.jx.R
import com.base.jx.dialog.ListTextDialog
import com.base.jx.listener.MyTextWatcher
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.base.jx.utils.TimeUtils
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ActivityLoginBinding
import com.kd.jx.utils.DataUtils
import com.kd.jx.utils.UserInfoUtil

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val baseAPI: MainApi by lazy { baseAPI(MainApi::class.java) }


    private val timeUtils: TimeUtils by lazy { TimeUtils() }


    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        // The sign "forgetPwd" only shows the server message. Every other sign ("login" or
        // "register") is handled the same way by its code. A code other than 1 or 0 only shows the
        // toast and leaves the in-progress button label in place.
        override fun onSuccess(data: Any?, sign: Any) {
            if (sign == "forgetPwd") {
                data as MainBean
                toast(data.msg)
            } else {
                data as MainBean
                toast(data.msg)
                when (data.code) {
                    1 -> {
                        // The !! throws if a code-1 response carries no data.
                        UserInfoUtil.saveData(data.data!!)
                        FlowBus.send(DataUtils.loginReceiverFlow)
                        FlowBus.send("loginCommentFlow")
                        finish()
                    }

                    0 -> {
                        FunUtils.logTag("error", data.error.toString())
                        // Replaces the "注册中..."/"登录中..." label set on click with the label for
                        // whichever mode the form is currently in.
                        if (binding.llCode.visibility == View.VISIBLE) {
                            binding.btLogin.text = "注册"
                        } else {
                            binding.btLogin.text = "登录"
                        }
                    }
                }
            }
        }
    }

    override fun initTitle() {
        setTitleStrSize("登录/注册")
    }

    override fun initData() {
        binding.etUsername.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                // The text turns red whenever its length is outside the 2..16 range that the login
                // button enforces. This check does not trim, but the button check does, so
                // surrounding spaces can make the colour and the click result differ.
                if (str != null) {
                    if (str.toString().length in 2..16) {
                        binding.etUsername.setTextColor(getColor(R.color.background_color))
                    } else {
                        binding.etUsername.setTextColor(getColor(R.color.red))
                    }
                }
            }
        })

        binding.etPassword.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                // If str is null, toString() yields "null" (4 characters), so the field shows red.
                if (str.toString().length in 6..30) {
                    binding.etPassword.setTextColor(getColor(R.color.background_color))
                } else {
                    binding.etPassword.setTextColor(getColor(R.color.red))
                }
            }
        })

        binding.etForgetPwd.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                if (str.toString().length in 6..30) {
                    binding.etForgetPwd.setTextColor(getColor(R.color.background_color))
                } else {
                    binding.etForgetPwd.setTextColor(getColor(R.color.red))
                }
            }
        })
    }

    override fun setListener() {
        binding.btLogin.setOnClickListener {
            val userName = binding.etUsername.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            val forgetPwd = binding.etForgetPwd.text.toString().trim()
            // Checks run in order: username, then password, then the security code (register mode
            // only). The first failure shows its toast and stops. For example, username "a" with
            // an empty password shows only the username message.
            if (userName.length in 2..16) {
                if (password.length in 6..30) {
                    // A visible code row means register mode, so the security code is required and
                    // register is called instead of login.
                    if (binding.llCode.visibility == View.VISIBLE) {
                        if (forgetPwd.length in 6..30) {
                            binding.btLogin.text = "注册中..."
                            register(userName, password, forgetPwd)
                        } else {
                            toast("安全码长度要求在6到30之间")
                        }
                    } else {
                        binding.btLogin.text = "登录中..."
                        login(userName, password)
                    }
                } else {
                    toast("密码长度要求在6到30之间")
                }
            } else {
                toast("用户名长度要求在2到16之间")
            }
        }

        binding.tvRegister.setOnClickListener {
            // Toggles between the two modes. The forgot-password link is hidden while registering.
            if (binding.llCode.visibility == View.VISIBLE) {
                binding.btLogin.text = "登录"
                binding.llCode.visibility = View.GONE
                binding.tvRegister.text = "新用户注册"
                binding.tvForgetPwd.visibility = View.VISIBLE
            } else {
                binding.btLogin.text = "注册"
                binding.llCode.visibility = View.VISIBLE
                binding.tvRegister.text = "老用户登录"
                binding.tvForgetPwd.visibility = View.GONE
            }
        }

        binding.tvForgetPwd.setOnClickListener {
            // Each dialog opens only after the previous one is dismissed with non-blank text. This
            // yields username, security code and email in that order.
            dialogText("请输入用户名") { userName ->
                dialogText("请输入安全码") { forgetPwd ->
                    dialogText("请输入接收密码邮箱") { email ->
                        forgetPwd(userName, forgetPwd, email)
                    }
                }
            }
        }

        binding.etForgetPwd.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                xPopup().asCustom(
                    ListTextDialog(
                        activity, "安全码", arrayOf(
                            "忘记密码时可以通过安全码来找回密码",
                            "所以一定要设置忘不掉了文字或数字",
                            "比如手机号、邮箱、微信号、生日等"
                        )
                    )
                ).show()
            }
        }
    }

    /**
     * isConfirmDismiss = false keeps the dialog open on confirm. Blank input then only toasts the
     * prompt followed by "!", letting the user retry. Valid input dismisses the dialog and passes
     * the text to func after dismissal.
     */
    private fun dialogText(content: String, func: (String) -> Unit) {
        xPopup().asCustom(
            ListTextDialog(
                activity, "忘记密码?", arrayOf(content),
                isConfirmDismiss = false,
                isShowEdit = true
            ) { text, dialog ->
                if (FunUtils.isNullStr(text)) {
                    toast("$content!")
                } else {
                    dialog.dismissWith {
                        func(text)
                    }
                }
            }
        ).show()
    }

    private fun login(username: String, password: String) {
        // A new map is created for each request so that keys from an earlier request are not sent
        // again.
        mapQuery = HashMap()
        mapQuery["uuid"] = user.uuid
        mapQuery["username"] = username
        mapQuery["password"] = password
        sendRequest(baseAPI.login(mapQuery), "login")
    }

    private fun register(username: String, password: String, forgetPwd: String) {
        mapQuery = HashMap()
        mapQuery["uuid"] = user.uuid
        mapQuery["username"] = username
        mapQuery["password"] = password
        mapQuery["forget_pwd"] = forgetPwd
        sendRequest(baseAPI.register(mapQuery), "register")
    }

    private fun forgetPwd(username: String, forgetPwd: String, email: String) {
        mapQuery = HashMap()
        mapQuery["username"] = username
        mapQuery["forgetPwd"] = forgetPwd
        mapQuery["email"] = email
        sendRequest(baseAPI.forgetPwd(mapQuery), "forgetPwd")
    }

    override fun onDestroy() {
        // Cancels timeUtils before the base class tears the activity down.
        timeUtils.cancel()
        super.onDestroy()
    }
}
