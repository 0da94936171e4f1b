/*
 * A base screen for a generic view binding: onCreate inflates the binding by reflection from the
 * subclass's type argument, then runs initStatusBar, initTitle, initData and setListener in that
 * order and registers the screen with ActivityCollect, which onDestroy undoes. baseAPI builds
 * Retrofit services and sendRequest enqueues their calls, passing each body to requestCallBack
 * with the caller's sign so one callback can tell requests apart. Subclasses must assign
 * requestCallBack before a response can arrive. mapQuery is shared request state that callers fill
 * and that each successful response logs and clears.
 */
package com.kd.jx.base

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.base.jx.base.BaseOkHttp
import com.base.jx.base.IBaseActivity
import com.base.jx.dialog.LoadDialog
import com.base.jx.utils.ActivityCollect
import com.base.jx.utils.FunUtils
import com.base.jx.utils.MyBlackToastStyle
import com.base.jx.utils.StatusBarUtils
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.kd.jx.R
import com.kd.jx.bean.MainBean
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.VipActivity
import com.kd.jx.utils.UserInfoUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType

open class BaseActivity<VB : ViewBinding> : AppCompatActivity(), IBaseActivity {
    lateinit var binding: VB
    lateinit var activity: Activity
    /**
     * Lateinit, so a response or failure that reaches the callback before a subclass assigns it
     * throws UninitializedPropertyAccessException.
     */
    open lateinit var requestCallBack: RequestCallBack
    /**
     * Logged with the request URL and cleared only in onResponse, so after a failure its entries
     * are still present when the next response is logged.
     */
    var mapQuery: HashMap<String, Any> = HashMap<String, Any>()

    // 创建和初始化 LoadDialog 实例
    val loadDialog: BasePopupView by lazy {
        xPopup().asCustom(LoadDialog(this));
    }
    val gson: Gson by lazy {
        Gson()
    }

    val user: UserInfoUtil by lazy {
        UserInfoUtil
    }
    /**
     * Both aliases return the same UserInfoUtil object as user.
     */
    val user_2 get() = user
    val userInfo get() = user

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // genericSuperclass is a ParameterizedType only when the concrete class directly extends
        // BaseActivity<SomeBinding>; otherwise binding stays unset and no content view is applied
        // here.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // The first type argument must be a binding class with a static
            // inflate(LayoutInflater), which is invoked with a null receiver.
            val args = type.actualTypeArguments[0] as Class<VB>
            val method = args.getMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as VB
            setContentView(binding.root);
        }
        // Assigned before the hooks run because they and the helper methods use activity as their
        // context.
        activity = this
        initStatusBar()
        initTitle()
        initData()
        setListener()
        ActivityCollect.addActivity(activity)
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusDefault(activity)
    }

    open override fun initData() {
    }

    open override fun setListener() {
    }

    override fun initTitle() {
    }

    /**
     * Does nothing when str is null or empty; otherwise the layout must contain tv_title, iv_left
     * and iv_quit, or the !! calls throw, and both visible buttons just finish the screen.
     */
    fun setTitleStrSize(
        str: String? = null, size: Float = 20F,
        gravity: Int = Gravity.START, isLeft: Boolean = true, isQuit: Boolean = true
    ) {
        if (!str.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_title)!!.apply {
                text = str
                textSize = size
                this.gravity = gravity
            }
            if (isLeft) {
                findViewById<View>(R.id.iv_left)!!.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        finish()
                    }
                }
            } else {
                findViewById<View>(R.id.iv_left)!!.visibility = View.GONE
            }
            if (isQuit) {
                findViewById<View>(R.id.iv_quit)!!.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        finish()
                    }
                }
            } else {
                findViewById<View>(R.id.iv_quit)!!.visibility = View.GONE
            }

        }
    }

    /**
     * Builds a new Retrofit and OkHttp client on every call; the default base URL comes from a
     * string resource, and Retrofit rejects a base URL that does not end with a slash.
     */
    fun <T> baseAPI(api: Class<T>, url: String = getString(R.string.官网)): T =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(url)
            .client(BaseOkHttp.builder(activity)).build().create(api)


    fun <T> sendRequest(
        call: Call<T>, sign: Any, isToast: Boolean = true, isEmpty: Boolean = false
    ) {
        try {
            // The coroutine only reads the URL and enqueues, and enqueue is itself asynchronous;
            // exceptions thrown inside the launched block do not reach the catch below, which
            // covers only starting it.
            CoroutineScope(Dispatchers.IO).launch {
                val url = call.request().url().toString()
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        val data = response.body()
                        FunUtils.logUtils(gson.toJson(mapQuery), url)
                        mapQuery.clear()
                        FunUtils.logUtils(gson.toJson(data))
                        // With isEmpty false, a null body only toasts and never calls back; with
                        // isEmpty true, a null body still reaches onSuccess as null.
                        if (!isEmpty && data == null) {
                            if (isToast) {
                                toast("暂无数据", isLongShow = false)
                            }
                        } else {
                            if (data is MainBean) {
                                // Code 3 sends the user to the VIP screen and code 2 logs out and
                                // opens login; in both cases onSuccess is still called afterwards.
                                when (data.code) {
                                    3 -> {
                                        toast("请先成为开端铁粉！", isLongShow = false)
                                        startActivity(VipActivity::class.java)
                                    }

                                    2 -> {
                                        user.exitLogin()
                                        startActivity(LoginActivity::class.java)
                                    }


                                    else -> {}
                                }
                            }
                            requestCallBack.onSuccess(data, sign)
                        }
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        // On failure the callback runs only when isEmpty is set, and then always
                        // with null data.
                        if (isEmpty) {
                            requestCallBack.onSuccess(null, sign)
                        }
                        if (isToast) {
                            toast("出错了", isLongShow = false)
                        }
                        FunUtils.logUtils(t.message ?: t.toString(), url)
                    }
                })
            }
        } catch (e: Exception) {
            println(e.message)
            toast("出错了")
        }

    }

    fun xPopup(): XPopup.Builder {
        return FunUtils.xPopup(activity)
    }

    fun toast(context: String, gravity: Int = Gravity.CENTER, isLongShow: Boolean = false) {
        // Toasts are silently dropped until Toaster is initialised; style and gravity are reset on
        // every call.
        if (Toaster.isInit()) {
            Toaster.setStyle(MyBlackToastStyle())
            Toaster.setGravity(gravity)
            if (isLongShow) {
                Toaster.showLong(context)
            } else {
                Toaster.show(context)
            }
        }
    }

    interface RequestCallBack {
        fun onSuccess(data: Any?, sign: Any);
    }

    /**
     * Returns true when the user is not logged in, after redirecting to login, so callers continue
     * only on false.
     */
    fun isLogin(): Boolean {
        return if (!user.isLogin()) {
            toast("未登录！")
            startActivity(LoginActivity::class.java)
            true
        } else {
            false
        }
    }

    /**
     * Same inverted result as isLogin: true means the user was sent to the VIP screen.
     */
    fun isVip(): Boolean {
        return if (!user.isVip) {
            toast("未成为铁粉！")
            startActivity(VipActivity::class.java)
            true
        } else {
            false
        }
    }

    fun startActivity(cls: Class<*>, isFinish: Boolean = false) {
        startActivity(Intent(activity, cls))
        // With isFinish set, the current screen closes right after the new one is launched.
        if (isFinish) finish()
    }

    fun getImage(drawable: Int): Drawable? {
        return ContextCompat.getDrawable(activity, drawable)
    }

    override fun onDestroy() {
        // Unregistered before super so ActivityCollect stops tracking this screen as it is torn
        // down.
        ActivityCollect.removeActivity(this)
        super.onDestroy()
    }
}
