/*
 * A Kotlin object of stateless helpers shared across the app. It covers debug logging that
 * pretty-prints JSON inside a boxed frame, and view helpers for rotation, height, pager sizing and
 * input length. It also wraps permission requests through XXPermissions, clipboard, sharing,
 * downloads, Glide image loading, file and URI reading, and package version queries. Most helpers
 * work only on the Context or View passed in; the one persisted value is the id read and written
 * through DataStoreUtils under the "idCard" key. Several helpers report to the user through toast,
 * so that feedback appears only once Toaster has been initialized.
 */
package com.base.jx.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView
import androidx.core.util.PatternsCompat
import androidx.viewpager2.widget.ViewPager2
import com.base.jx.R
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object FunUtils {
    /**
     * Compile-time switch: when false, logTag and logUtils print nothing at all.
     */
    private const val isLog = true

    /**
     * Read once when the object is initialized; the log helpers split messages on it, so text
     * whose lines use a different separator is logged as a single framed line.
     */
    private val LINE_SEPARATOR = System.getProperty("line.separator")

    /** 自定义log打印 */
    private fun printLine(tag: String?, isTop: Boolean) {
        // Draws the top or bottom border of the frame; the corners pair with the ║ prefix that the
        // log helpers put on each body line.
        if (isTop) {
            Log.w(
                tag,
                "╔═══════════════════════════════════════════════════════════════════════════════════════"
            )
        } else {
            Log.w(
                tag,
                "╚═══════════════════════════════════════════════════════════════════════════════════════"
            )
        }
    }

    /**
     * 打印log日志，支持json格式
     */
    fun logTag(tag: String?, msg: String) {
        if (isLog) {
            var message = msg
            try {
                // Only text whose very first character is { or [ is tried as JSON, so leading
                // whitespace skips the reformat; a parse failure is swallowed and the raw text is
                // logged as is.
                if (message.startsWith("{")) {
                    val jsonObject = JSONObject(message)
                    message = jsonObject.toString(4)//返回格式化的json字符串，其中的数字4是缩进字符数
                } else if (message.startsWith("[")) {
                    val jsonArray = JSONArray(message)
                    message = jsonArray.toString(4)
                }
            } catch (_: JSONException) {
            }

            printLine(tag, true)
            // Prepending the separator makes the first split element empty, so every frame opens
            // with a blank "║ " line. Example: "a\nb" becomes "\na\nb", which splits into "", "a"
            // and "b", giving three logged lines.
            message = LINE_SEPARATOR + message
            val lines = message.split(LINE_SEPARATOR)
            for (line in lines) {
                Log.w(tag, "║ $line")
            }
            printLine(tag, false)
        }
    }

    /**
     * 打印logUtils日志/json格式
     */
    fun logUtils(msg: String?, url: String? = null) {
        val tag = "logUtils"
        if (isLog) {
            var message = msg
            try {
                // The safe-call comparisons keep a null msg out of the JSON branch; the
                // concatenation below then logs it as the text "null".
                if (message?.startsWith("{") == true) {
                    val jsonObject = JSONObject(message)
                    message = jsonObject.toString(4)//返回格式化的json字符串，其中的数字4是缩进字符数
                } else if (message?.startsWith("[") == true) {
                    val jsonArray = JSONArray(message)
                    message = jsonArray.toString(4)
                }
            } catch (_: JSONException) {
            }

            printLine(tag, true)
            message = LINE_SEPARATOR + message

            // When given, the url is logged right after the top border, ahead of the blank line
            // and the message body.
            if (url != null) {
                Log.w(tag, "║ $url")
            }

            val lines = message.split(LINE_SEPARATOR)
            for (line in lines) {
                Log.w(tag, "║ $line")
            }
            printLine(tag, false)
        }
    }

    /** 让view原地旋转 */
    fun rotatingView(view: View): ObjectAnimator {
        // 创建一个 ObjectAnimator，设置它的属性和时间
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 359f)
        animator.repeatCount = ObjectAnimator.INFINITE // 设置动画一直重复播放
        animator.duration = 20000 // 设置动画持续时间为 20 秒
        animator.interpolator = LinearInterpolator() // 设置动画的插值器，使得转动匀速

        // The animator is returned unstarted; the caller must call start() and later cancel it,
        // since INFINITE repeats never end on their own.
        return animator
    }

    /** 找到离指定数最近且小于等于该数的数组下标 */
    fun findNearestLeft(list: List<Int>, target: Int): Int {
        var nearestIndex = 0
        var nearestDiff = Int.MAX_VALUE

        // Only elements not above target qualify, and for those the diff equals target minus the
        // element, so the smallest diff picks the largest value ≤ target. The strict < keeps the
        // first index among equal values. Example: [10, 30, 20] with target 25: 10 gives 15, 30 is
        // skipped, 20 gives 5, so index 2 is returned.
        for (i in list.indices) {
            val diff = abs(list[i] - target)
            if (diff < nearestDiff && list[i] <= target) {
                nearestIndex = i
                nearestDiff = diff
            }
        }

        // If no element is ≤ target, or the list is empty, nearestDiff stays MAX_VALUE and 0 is
        // returned, the same result as a real match at index 0.
        return if (nearestDiff != Int.MAX_VALUE) {
            nearestIndex
        } else {
            0
        }
    }

    /** 获取权限 */
    fun permissions(
        context: Context,
        permissions: Array<String>,
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        // The request is asynchronous; the caller's onGranted runs later from the XXPermissions
        // callback, and only when every requested permission was granted.
        XXPermissions.with(context)
            .permission(arrayOf(*permissions))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // On a partial grant only a toast is shown; neither the caller's onGranted nor
                    // onDenied is called.
                    if (!allGranted) {
                        toast("所有权限都要授权才能使用该功能！")
                        return
                    }
                    onGranted.invoke()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // When the user chose not to be asked again, the settings page for these
                    // permissions is opened instead of calling onDenied.
                    if (doNotAskAgain) {
                        toast("该功能必须使用该权限")
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        // invoke() returns Unit, so the elvis branch runs only when onDenied is
                        // null and the default toast stands in for it.
                        onDenied?.invoke() ?: toast("未授予权限")
                    }
                }
            })
    }

    /** 复制文字 */
    fun copyText(context: Context, label: String, text: String) {
        // Setting a new primary clip replaces whatever was on the clipboard; the label describes
        // the clip, and text is the content pasted.
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 创建一个新的剪贴板对象
        val clip = ClipData.newPlainText(label, text)

        // 将剪贴板内容设置为新创建的剪贴板对象
        clipboard.setPrimaryClip(clip)
    }

    /** 加载图片 */
    fun loadImage(
        image: ImageView,
        url: Any? = null,
        thumbnail: Float? = 1.0f,
        width: Int = 0,
        height: Int = 0,
    ) {
        // A null url does nothing. Otherwise three requests are chained: the full image scaled by
        // thumbnail, a 0.1-size preview of the same url shown while it loads, and the loading
        // mipmap shown while the preview itself loads.
        if (url != null) {
            try {
                Glide.with(image)
                    .load(url)
                    .thumbnail(
                        Glide.with(image)
                            .load(url)
                            .thumbnail(
                                Glide
                                    .with(image)
                                    .load(R.mipmap.loading)
                            )
                            .sizeMultiplier(0.1f)
                    )
                    .sizeMultiplier(thumbnail!!)
                    .override(width, height)
                    .into(image)
            } catch (e: Exception) {
                // Only exceptions thrown while building the request land here; load failures that
                // Glide reports later, off this call, do not.
                logUtils("加载失败$e")
            }
        }
    }

    /** 设置View高度 */
    fun setHeight(view: View, height: Int) {
        // The view must already have layout params. Assigning them back, rather than only mutating
        // height, requests a layout so the new height takes effect.
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /** 提取字符串里面的数字 */
    fun extractStrNum(str: String): String {
        // 定义正则表达式
        val regex = Regex("\\d+") // 匹配一个或多个数字的正则表达式

        // 在字符串中查找匹配项
        val matchResult = regex.find(str)

        // 如果找到匹配项，则返回提取的部分
        return matchResult?.value ?: ""
    }

    // 读取 res/raw 文件夹下原始资源的内容
    fun readRawFile(context: Context, resources: Int): String {
        val inputStream = context.resources.openRawResource(resources)
        val reader = InputStreamReader(inputStream, StandardCharsets.UTF_8)

        val textBuilder = StringBuilder()
        var char: Int
        // The UTF-8 reader is drained one character at a time into the builder, so the whole
        // resource is held in memory; an empty resource returns "".
        while (reader.read().also { char = it } != -1) {
            textBuilder.append(char.toChar())
        }

        inputStream.close()
        reader.close()

        return textBuilder.toString()
    }

    // 使用DownloadManager下载文件
    fun download(
        context: Context,
        url: String,
        environment: String = Environment.DIRECTORY_DOWNLOADS,
        title: String,
        type: String,
    ) {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The request is only queued here; DownloadManager fetches the file in the background
        // after enqueue returns.
        val request = DownloadManager.Request(Uri.parse(url))

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE) // 设置允许使用的网络类型，这里可以根据需要进行选择
        request.setAllowedOverRoaming(false) // 设置是否允许漫游，也可以根据需要进行设置

        // 设置下载通知栏信息
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

        // 设置下载位置和名称
        request.setDestinationInExternalPublicDir(environment, "$title.$type") // 设置下载路径

        // 设置下载显示信息
        request.setTitle(title)

        // 使用DownloadManager进行文件下载
        downloadManager.enqueue(request)

        // The file lands in the public directory named by environment as title.type, e.g. title
        // "report" and type "pdf" give report.pdf. The id returned by enqueue is not kept, so
        // completion is not tracked.
        toast("开始下载 $title.$type")
    }

    // 黑色style（弹窗提示）
    fun toast(context: String, gravity: Int = Gravity.CENTER, isLongShow: Boolean = false) {
        // The string passed as context is the text shown. Calls made before Toaster is initialized
        // are dropped silently. Style and gravity are set globally on every call, so the last
        // caller's gravity stays in effect.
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

    /** 将大于10000的数字转化为x.xx万显示 */
    fun getCountThousandNum(count: String?): String {
        // Null or non-numeric input is returned as its own text, so null yields "null".
        // toIntOrNull also rejects decimals and values beyond the Int range.
        val numberInt = count?.toIntOrNull() ?: return count.toString()

        // The check is strictly greater, so "10000" stays as is, while "123456" becomes 12.3456
        // and prints as "12.35万". String.format uses the default locale, so the decimal mark can
        // differ by device.
        return if (numberInt > 10_000) {
            "${String.format("%.2f", (numberInt.toFloat() / 10_000))}万"
        } else {
            count.toString()
        }
    }

    /** 读取本地图片 */
    fun openLocalImage(activity: Activity, resultCode: Int): Int {
        // The request code is returned unchanged so the caller can match it against the result
        // delivered to the activity's onActivityResult.
        val intent =
            Intent(Intent.ACTION_PICK).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
            )
        activity.startActivityForResult(intent, resultCode)
        return resultCode
    }

    /** 从 uri 获取文件path（原路径） */
    fun uriToPath(context: Context, url: Uri): String? {
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = context.contentResolver.query(
            url, filePathColumn, null, null, null
        )
        // If the query returns no rows, or the DATA column is missing, null is returned. A null
        // cursor returns null.
        var imagePath: String? = null
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            if (columnIndex >= 0) imagePath = cursor.getString(columnIndex)
        }
        // The cursor is closed on every path, including when moveToFirst finds no row.
        cursor?.close()
        return imagePath
    }

    /** 文件转byteArray */
    fun pathToByte(imagePath: String): ByteArray {
        val instream = FileInputStream(imagePath)
        val bout = ByteArrayOutputStream()
        // The file is copied in 1024-byte chunks, and only len bytes are written each time because
        // the last read fills the buffer partly; e.g. 2500 bytes arrive as 1024, 1024 and 452. A
        // missing file throws to the caller.
        val buff = ByteArray(1024)
        var len: Int
        while (instream.read(buff).also { len = it } != -1) {
            bout.write(buff, 0, len)
        }
        bout.close()
        instream.close()
        return bout.toByteArray()
    }

    /** 路径转base64 */
    fun pathToBase64(path: String?): String? {
        // isEmpty treats both null and "" as empty, returning null before any file access.
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var `in`: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            `in` = FileInputStream(path)
            //创建一个字符流大小的数组。
            data = ByteArray(`in`.available())
            //写入数组
            `in`.read(data)
            // This flag set does not include NO_WRAP, so the encoder breaks its output into lines;
            // the replace calls below strip those breaks into one continuous string.
            result = Base64.encodeToString(data, Base64.NO_CLOSE)
            // 去掉换行符
            result =
                result.replace("\n", "").replace("\r", "")
        } catch (e: java.lang.Exception) {
            // Any failure, such as a missing file, is printed and result stays null, so callers
            // get null for both empty paths and read errors.
            e.printStackTrace()
        } finally {
            if (null != `in`) {
                try {
                    `in`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /** 检查是否为邮箱 */
    fun isEmail(email: String?): Boolean {
        // Null, empty and whitespace-only input returns false before matching, which is what makes
        // the !! below non-null. matches() needs the whole string to fit the pattern, so a
        // trailing space fails.
        return if (isNotNullStr(email)) {
            val emailPattern = PatternsCompat.EMAIL_ADDRESS
            emailPattern.matcher(email!!).matches()
        } else {
            false
        }
    }

    /** 跳转apps */
    fun openApp(context: Context, packageName: String, clazz: String? = null) {
        try {
            // With clazz, an explicit component intent is built even for an app that is not
            // installed, and the failure surfaces as an exception from startActivity, caught
            // below. Without clazz, a null launch intent leads to the toast instead. NEW_TASK lets
            // a non-Activity context start the activity.
            val intent = if (clazz != null) {
                Intent().apply {
                    setClassName(packageName, clazz)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            } else {
                context.packageManager?.getLaunchIntentForPackage(packageName)?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            if (intent != null) {
                context.startActivity(intent)
            } else {
                toast("未安装该应用")
            }
        } catch (e: Exception) {
            print("未安装该应用")
        }
    }

    /** 获取Id卡 */
    fun getIdCard(): String {
        // The id is generated once and persisted; later calls return the stored value, and a blank
        // stored value counts as missing.
        var idCard = DataStoreUtils.getData("idCard", "")

        if (isNullStr(idCard)) {
            idCard = UUID.randomUUID().toString()
            DataStoreUtils.setData("idCard", idCard)
        }

        return idCard
    }

    /** 获取Id卡 */
    fun getIdCard(func: (String) -> Unit) {
        var idCard = DataStoreUtils.getData("idCard", "")

        // A new id is created and stored when none exists. The id is then passed to func.
        if (isNullStr(idCard)) {
            idCard = UUID.randomUUID().toString()
            DataStoreUtils.setData("idCard", idCard)
        }
        // func is invoked synchronously on the calling thread.
        func.invoke(idCard)
    }

    /** 判断字符串是否为空 */
    fun isNullStr(str: String?): Boolean {
        // isBlank already covers the empty case; the result is true for null, "" and "   ".
        return str == null || str.isEmpty() || str.isBlank()
    }

    /** 判断字符串是否不为空 */
    fun isNotNullStr(str: String?): Boolean {
        return str != null && str.isNotEmpty() && str.isNotBlank()
    }

    /**
     * 更新ViewPager2高度以适应内部子View高度。
     */
    fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        if (view == null) {
            return
        }
        // post defers the work until the view has been laid out so its width is known. Measuring
        // with that exact width and an unspecified height yields the content's natural height.
        view.post {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    view.width, View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // layoutParams are reassigned only when the height differs, which avoids a layout
            // request when nothing changed.
            if (pager.layoutParams.height != view.measuredHeight) {
                val layoutParams = pager.layoutParams
                layoutParams.height = view.measuredHeight
                pager.layoutParams = layoutParams
            }
        }
    }

    /** 分享字符串 */
    fun shareText(context: Context, title: String, value: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, value)
        shareIntent.type = "text/plain"
        // 系统默认样式
        context.startActivity(Intent.createChooser(shareIntent, title))
    }

    /** dialog */
    fun xPopup(context: Context): XPopup.Builder {
        // Every popup built through these helpers shares the 20f border radius; the returned
        // builder or popup still has to be shown by the caller.
        return XPopup.Builder(context).borderRadius(20f)
    }

    /** dialog */
    fun xPopup(context: Context, dialog: BasePopupView): BasePopupView {
        return xPopup(context).asCustom(dialog)
    }

    /** 控制editText最大输入 */
    fun editFilters(editText: EditText, maxNum: Int) {
        val inputFilters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxNum)
        )
        // This replaces every filter already set on the EditText with the single length filter,
        // which counts characters.
        editText.filters = inputFilters
    }

    fun getPackageInfoCompat(context: Context): PackageInfo {
        // API 33 added the PackageInfoFlags overload; flags of 0 ask for no extra package data on
        // either branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
    }

    fun getVersion(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // longVersionCode holds versionCodeMajor in its upper 32 bits; toInt keeps only the
            // lower 32 bits, which is the plain versionCode.
            getPackageInfoCompat(context).longVersionCode.toInt()
        } else {
            @Suppress("DEPRECATION")
            getPackageInfoCompat(context).versionCode
        }
    }

    fun getVersionName(context: Context): String {
        // versionName can be null, in which case "" is returned.
        return getPackageInfoCompat(context).versionName ?: ""
    }

    /** 返回星星文案 */
    fun getStarStr(score: Float): String {
        // Only exact half-step scores match, e.g. 3.5f gives "推荐"; any other value, including 0f
        // or 3.7f, falls through to "暂无".
        return when (score) {
            0.5f, 1.0f -> {
                "很差"
            }

            1.5f, 2.0f -> {
                "较差"
            }

            2.5f, 3.0f -> {
                "还行"
            }

            3.5f, 4.0f -> {
                "推荐"
            }

            4.5f, 5.0f -> {
                "力荐"
            }

            else -> {
                "暂无"
            }
        }
    }
}
