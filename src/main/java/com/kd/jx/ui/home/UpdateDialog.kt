package com.kd.jx.ui.home

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.kd.jx.R
import com.kd.jx.utils.BrowserUtil
import com.kd.jx.utils.DataStoreUtils
import com.kd.jx.utils.DialogUtil
import com.kd.jx.utils.OKHttpUtil
import com.kd.jx.utils.ToastUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isShow decides whether a "latest" toast appears when no newer version exists, which makes sense
 * for a check the user asked for.
 */
class UpdateDialog(private val mContext: Context, private val isShow: Boolean) : Dialog(mContext, R.style.DialogUtil){
    private val mTitle: TextView by lazy { findViewById(R.id.title) }
    private val mCurrentVersion: TextView by lazy { findViewById(R.id.currentVersion) }
    private val mLatestVersion: TextView by lazy { findViewById(R.id.latestVersion) }
    private val mContexts: TextView by lazy { findViewById(R.id.contexts) }
    private val mUpdate: TextView by lazy { findViewById(R.id.update) }
    var currentVersion: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        // The dialog cannot be dismissed with back or outside taps, so the update button is the
        // only way out.
        setCancelable(false)
        myUpdate()
    }

    private fun initView(jsonObject: JSONObject){ // 定义一个函数 initView，接收一个 JSONObject 对象
        val title = jsonObject.getString("title") // 从 jsonObject 中获取键为 "title" 的值，并将其转换为字符串,再将其，赋值给变量 title
        val versionName = jsonObject.getString("versionName") // 从 jsonObject 中获取键为 "versionName" 的值，并将其转换为字符串,再将其，赋值给变量 versionName
        val sb = StringBuilder() // 定义一个 StringBuilder 用于生成文本
        val contexts = jsonObject.getJSONArray("contexts") // 从 jsonObject 中获取键为 "contexts" 的值，并将其转换为 JSONArray 对象
        val size = contexts.size // 获取 contexts 的大小
        // Each line of the server's contexts array ends with a newline, so the text always ends in
        // one trailing newline, and an empty array gives an empty string.
        for (i in 0 until size) // 定义一个 for 循环，从 0 到 size，每次循环增加 1
            sb.append(contexts.getString(i)).append("\n") // 获取 contexts 中的值，并将其与 "\n" 连接起来，添加到 sb 中
        val context = sb.toString() // 将 sb 转换为字符串
        val url = jsonObject.getString("downloadLink") // 从 jsonObject 中获取键为 "downloadLink" 的值，并将其转换为字符串
        CoroutineScope(Dispatchers.Main).launch { // 创建一个 CoroutineScope 对象，用于在主线程中运行
            mTitle.text = title // 修改 mTitle 的文本
            mCurrentVersion.text = this@UpdateDialog.currentVersion // 修改 mCurrentVersion 的文本
            mLatestVersion.text = versionName // 修改 mLatestVersion 的文本
            mContexts.text = context  // 修改 mContexts 的文本
        }
        mUpdate.setOnClickListener { // 给 mUpdate 添加点击监听器
            BrowserUtil.redirectBrowser(mContext, url) // 重定向浏览器
        }
    }

    private fun myUpdate() {
        // The try only covers launching the coroutine; an exception thrown inside it, such as a
        // failed request or a null json, goes to the coroutine's exception handler.
        try {
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> println("出错了") }) { // 创建一个 CoroutineScope 对象，用于在 I/O 线程中运行
                val json = OKHttpUtil.Get(
                    mContext.getString(R.string.update)
                ).body?.string() // 获取更新信息
                withContext(Dispatchers.Main) { // 转换到主线程中运行
                    // Parsing and the view work run on the main thread, but setNotice and show are
                    // posted again through a main-looper Handler, so they run after this block
                    // finishes.
                    val jsonObject = JSON.parseObject(json) // 将 JSON 字符串转换为 JSONObject 对象
                    setNotice(jsonObject.getString("notice")) // 设置 notice
                    val packageInfo = mContext.packageManager.getPackageInfoCompat(mContext.packageName) // 获取当前应用的包信息
                    currentVersion = packageInfo.versionName // 获取当前应用的版本名
                    val latestVersionCode = jsonObject.getInteger("versionCode") // 获取最新版本的版本号
                    // Shows the dialog only when the server's versionCode is strictly greater than
                    // the installed one; an equal or lower code falls through to the "latest"
                    // branch and the important-notice check.
                    if (latestVersionCode.toInt() > getVersion(packageInfo)) { // 判断是否有新版本
                        initView(jsonObject) // 初始化视图
                        Handler(Looper.getMainLooper()).post{ // 在主线程中运行
                            show() // 显示对话框
                        }
                    }else {
                        if (isShow) { // 判断是否需要显示
                            ToastUtil.show(mContext, "最新版") // 显示 Toast
                        }
                        val importantNotice = jsonObject.getJSONArray("importantNotice") // 获取重要公告
                        // importantNotice is read as a pair: index 0 is a flag and index 1 is the
                        // text, which is shown only when the flag is true.
                        if (importantNotice.getBoolean(0)) // 判断是否有重要公告
                            setImportantNotice(importantNotice.getString(1)) // 设置重要公告
                    }
                }
            }
        } catch (e: Exception) {
            println("出错了")
        }
    }

    fun setNotice(notice: String) {
        Handler(Looper.getMainLooper()).post {
            // The icon stays plain only when this notice equals the one stored on the last click;
            // any new text switches it to the notice2 image until it is clicked.
            if (notice == DataStoreUtils.getData("notice", ""))
                (mContext as BeginningActivity).notice.setImageResource(R.drawable.notice)
            else
                (mContext as BeginningActivity).notice.setImageResource(R.drawable.notice2)
            (mContext as BeginningActivity).notice.setOnClickListener {
                DataStoreUtils.setData("notice", notice)
                (mContext as BeginningActivity).notice.setImageResource(R.drawable.notice)
                DialogUtil(mContext).apply{
                    create()
                    setNotice(notice)
                    show()
                }
            }
        }
    }

    fun setImportantNotice(importantNotice: String){
        Handler(Looper.getMainLooper()).post {
            // Each distinct text is shown once, because it is stored before the dialog opens and
            // the same text later matches the stored value.
            if (importantNotice != DataStoreUtils.getData("importantNotice", "")) {
                DataStoreUtils.setData("importantNotice", importantNotice)
                DialogUtil(mContext).apply {
                    create()
                    setImportantNotice(importantNotice)
                    show()
                }
            }
        }
    }

    /**
     * Android 13 and later take the flags as PackageInfoFlags; older versions take a plain int.
     */
    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
        }

    fun getVersion(packageInfo: PackageInfo): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // longVersionCode is cut to Int, so any high bits it holds are dropped before the
            // comparison in myUpdate.
            packageInfo.longVersionCode.toInt()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode
        }
    }
}
