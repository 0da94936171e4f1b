/*
 * Serves as a base Android Service for subclasses that run Retrofit calls and receive every result
 * through one callback. A subclass builds an API object with baseAPI and may put the request's
 * parameters in mapQuery so they get logged. It then passes a Call and a sign to sendRequest. When
 * a response arrives, it is logged and mapQuery is emptied. MainBean codes 2 and 3 also open the
 * login or VIP screen, and the body and sign are then handed to requestCallBack. Binding is not
 * supported, since onBind returns null.
 */
package com.kd.jx.base

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.base.jx.base.BaseOkHttp
import com.base.jx.utils.FunUtils
import com.google.gson.Gson
import com.kd.jx.R
import com.kd.jx.bean.MainBean
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.VipActivity
import com.kd.jx.utils.UserInfoUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@SuppressLint("Registered")
open class BaseService : Service() {

    /**
     * Receives the results of sendRequest; sign is the caller's tag, passed back unchanged so one
     * callback can tell requests apart.
     */
    interface RequestCallBack {
        fun onSuccess(data: Any?, sign: Any)
    }

    /**
     * Must be assigned before any response or failure arrives, because both paths call it and
     * reading an unset lateinit throws.
     */
    open lateinit var requestCallBack: RequestCallBack

    /**
     * Shared by every request of this service: it is logged as JSON with the URL when a response
     * arrives and then cleared, but it is never read when the request is built.
     */
    var mapQuery = HashMap<String, Any>()

    val gson by lazy { Gson() }

    /**
     * isToast controls the toasts; isEmpty lets a missing body reach the callback. Example: with
     * isEmpty false, a null body shows a toast and skips the callback; with isEmpty true, it is
     * passed on as null.
     */
    fun <T> sendRequest(call: Call<T>, sign: Any, isToast: Boolean = true, isEmpty: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            val url = call.request().url().toString()
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    FunUtils.logUtils(gson.toJson(mapQuery), url)
                    mapQuery.clear()
                    FunUtils.logUtils(gson.toJson(body))

                    if (!isEmpty && null == body) {
                        if (isToast)
                            FunUtils.toast("暂无数据")
                    } else {
                        // Code 2 logs the user out and opens LoginActivity; code 3 shows a toast
                        // and opens VipActivity. In both cases, and for any other code, the
                        // callback still receives the body.
                        if (body is MainBean) {
                            when (body.code) {
                                2 -> {
                                    UserInfoUtil.exitLogin()
                                    startActivity(LoginActivity::class.java)
                                }
                                3 -> {
                                    FunUtils.toast("请先成为开端铁粉！")
                                    startActivity(VipActivity::class.java)
                                }
                            }
                        }
                        requestCallBack.onSuccess(body, sign)
                    }
                }

                // The callback runs with a null body only when isEmpty is set; otherwise a failure
                // reaches the caller only as a toast and a log line.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    if (isEmpty)
                        requestCallBack.onSuccess(null, sign)
                    if (isToast)
                        FunUtils.toast("出错了")
                    FunUtils.logUtils(t.message ?: t.toString(), url)
                }
            })
        }
    }

    /**
     * Builds a new Retrofit instance and OkHttp client on each call; Retrofit rejects a base URL
     * that does not end in a slash.
     */
    fun <T> baseAPI(api: Class<T>, url: String = getString(R.string.官网)): T {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(url)
            .client(BaseOkHttp.builder(baseContext))
            .build()
            .create(api)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service context
     * rather than from an activity.
     */
    fun startActivity(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    val user by lazy { UserInfoUtil }

}
