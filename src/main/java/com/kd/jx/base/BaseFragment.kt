/*
 * Base fragment that inflates a ViewBinding chosen by the subclass's type argument, then runs
 * title, data and listener setup once the view exists. It also offers shared helpers for creating
 * Retrofit services, sending requests, showing toasts and popups, gating on login or VIP status,
 * and opening activities. A request goes from sendRequest into Retrofit's enqueue callback, which
 * logs the shared mapQuery and the response body, reacts to MainBean status codes, and hands the
 * body to requestCallBack together with the caller's sign. Subclasses must assign requestCallBack
 * before sending any request, since both callbacks call it.
 */
package com.kd.jx.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.base.jx.base.BaseOkHttp
import com.base.jx.base.IBaseFragment
import com.base.jx.dialog.LoadDialog
import com.base.jx.utils.FunUtils
import com.base.jx.utils.MyBlackToastStyle
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.kd.jx.R
import com.kd.jx.bean.MainBean
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.VipActivity
import com.kd.jx.utils.UserInfoUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import android.content.Intent
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseFragment<VB : ViewBinding> : Fragment(), IBaseFragment {
    lateinit var binding: VB

    open interface RequestCallBack {
        fun onSuccess(data: Any?, sign: Any)
    }

    /**
     * Must be assigned before any response, or any failure with isEmpty, reaches onSuccess;
     * otherwise the lateinit access throws.
     */
    open lateinit var requestCallBack: RequestCallBack

    /**
     * Reads the first type argument of the direct superclass, so a subclass must extend
     * BaseFragment<SomeBinding> directly; an intermediate generic class would yield a type
     * variable and the cast to Class fails. The binding's static inflate(LayoutInflater,
     * ViewGroup, boolean) is then invoked with attachToParent false, because the fragment manager
     * attaches the returned root itself.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //反射获取ViewBinding子类的Inflate方法
        val type =
            javaClass.genericSuperclass as ParameterizedType?
        val aClass = type!!.actualTypeArguments[0] as Class<*>
        val method = aClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        binding = method.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    /**
     * The hooks run in the fixed order title, data, listeners, and only after binding has been set
     * in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        initData()
        setListener()
    }

    override fun initTitle() {

    }

    override fun initData() {

    }

    override fun setListener() {

    }

    /*---------------------------自定义--------------------------------*/

    /**
     * 加载中弹窗--懒加载
     */
    val loadDialog: BasePopupView by lazy {
        xPopup().asCustom(LoadDialog(requireContext()))
    }

    /**
     * 请求参数
     */
    var mapQuery: HashMap<String, Any> = hashMapOf()

    /**
     * gson
     */
    val gson: Gson by lazy {
        Gson()
    }

    /**
     * 用户管理对象
     */
    val user: UserInfoUtil by lazy {
        /*获取用户信息*/
        UserInfoUtil
    }

    /**
     * 初始化接口
     */
    fun <T> baseAPI(api: Class<T>, url: String = getString(R.string.官网)): T {
        // Builds a new Retrofit instance and client on every call; Retrofit rejects a base url
        // that does not end with a slash.
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(url)
            .client(BaseOkHttp.builder(requireContext()))
            .build().create(api)
    }

    /**
     * 发送请求
     *@param call           接口对象
     *@param sign           接口对应返回值识别
     *@param isToast        是否弹出提示
     *@param isEmpty        接口返回data可以为空
     */
    fun <T> sendRequest(
        call: Call<T>, sign: Any, isToast: Boolean = true, isEmpty: Boolean = false
    ) {
        try {
            // enqueue is already asynchronous, so the IO coroutine only reads the request URL and
            // starts the call.
            CoroutineScope(Dispatchers.IO).launch {
                //请求地址
                val url = call.request().url().toString()
                //发送请求
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        //bodyResponse  获取当前下拉返回的数据
                        val bodyResponse = response.body()
                        //Log管理根据不同界面出矿Log
                        FunUtils.logUtils(gson.toJson(mapQuery), url)
                        // mapQuery is shared by every request from this fragment, so it is logged
                        // and then emptied here; it should be filled just before building the next
                        // call.
                        mapQuery.clear()
                        FunUtils.logUtils(gson.toJson(bodyResponse))
                        // With isEmpty false, a null body only shows the toast and never reaches
                        // requestCallBack. With isEmpty true, a null body falls through and null
                        // is delivered.
                        if (!isEmpty && bodyResponse == null) {
                            //不可以为空
                            if (isToast) {
                                toast("暂无数据")
                            }
                        } else {
                            //可以为空
                            if (!isAdded || view == null) return
                            //code判断
                            if (bodyResponse is MainBean) {
                                // Status 2 logs the user out and opens login, and 3 opens the VIP
                                // screen. Any other code adds nothing, and in every case
                                // requestCallBack still receives the body afterwards.
                                when (bodyResponse.code) {
                                    2 -> {
                                        user.exitLogin()
                                        //跳登录
                                        startActivity(LoginActivity::class.java)
                                    }

                                    3 -> {
                                        toast("请先成为开端铁粉！")
                                        startActivity(VipActivity::class.java)
                                    }
                                }
                            }
                            requestCallBack.onSuccess(bodyResponse, sign)
                        }
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        // With isEmpty, a failure is reported as a null success, but only while
                        // the fragment is attached and has a view. The toast does not depend on
                        // that check.
                        if (isEmpty && isAdded && view != null) {
                            //可以为空
                            requestCallBack.onSuccess(null, sign)
                        }
                        if (isToast) {
                            toast("出错了")
                        }
                        //Log管理根据不同界面出矿Log
                        FunUtils.logUtils(t.message ?: t.toString(), url)
                    }
                })

            }
        } catch (e: Exception) {
            println(e.message)
            toast("程序出错！")

        }
    }

    /**
     * 自定义弹窗
     */
    fun xPopup(): XPopup.Builder {
        return FunUtils.xPopup(requireContext())
    }

    /**
     * 自定义提示框
     * @param gravity      显示位置
     * @param context      显示内容
     * @param isLongShow   显示时长
     */
    fun toast(
        context: String, gravity: Int = Gravity.CENTER, isLongShow: Boolean = false
    ) {
        // If Toaster is not initialized, the message is dropped silently. Style and gravity are
        // reapplied on each call.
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

    /**
     * 判断是否登录
     */
    fun isLogin(): Boolean {
        // Returns true when the caller should stop: the user is not logged in, so a toast is shown
        // and login is opened. A logged-in user gets false.
        if (user.isLogin()) {
            return false
        }
        toast("未登录！")
        //跳登录界面
        startActivity(LoginActivity::class.java)
        return true
    }

    /**
     * 判断是否为VIP
     */
    fun isVip(): Boolean {
        // Follows the same convention for VIP status: false lets the caller continue, true means
        // the VIP screen was opened.
        if (user.isVip) {
            return false
        }
        toast("未成为铁粉！")
        //跳会员界面
        startActivity(VipActivity::class.java)
        return true
    }

    /**
     * 获取图片 适配版本
     */
    fun getDrawable(drawable: Int): Drawable? {
        // requireContext throws if the fragment is not attached, so this and getColor work only
        // while attached.
        return ContextCompat.getDrawable(requireContext(), drawable)
    }

    /**
     * 获取颜色 适配版本
     */
    fun getColor(color: Int): Int {
        return ContextCompat.getColor(requireContext(), color)
    }

    /**
     * 跳转界面
     */
    fun startActivity(clazz: Class<*>,isFinish:Boolean=false) {
        // With isFinish true, the host activity is finished right after the start, so the new
        // screen replaces it.
        startActivity(Intent(activity, clazz))
        if (isFinish)
            requireActivity().finish()
    }


}
