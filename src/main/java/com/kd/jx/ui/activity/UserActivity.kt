/*
 * Shows the signed-in user's profile and lets them change avatar, nickname, password, security
 * code and signature, or log out. Each edit is checked in chained popup dialogs, then sent by
 * updateUserInfo or uploadHeadshot through the base sendRequest. Every response comes back to the
 * single requestCallBack, which caches the returned user data and redraws the header views. The
 * label row is refreshed in initData and again in onResume, so it updates after returning from
 * StoreActivity. Logging out and destroying the screen both post loginReceiverFlow so other
 * screens can react to the login state.
 */
package com.kd.jx.ui.activity

import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.base.jx.dialog.ListTextDialog
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.base.jx.utils.GlideEngine
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ActivityUserBinding
import com.kd.jx.utils.DataUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.yalantis.ucrop.UCrop
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class UserActivity : BaseActivity<ActivityUserBinding>() {
    /**
     * Built lazily, so the API object is created on the first request rather than when the
     * activity is constructed.
     */
    private val baseAPI: MainApi by lazy { baseAPI(MainApi::class.java) }
    /**
     * Shared by both request helpers; the sign argument (the edited key or "headshot") is not used
     * here, so every reply is handled the same way.
     */
    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // The message is toasted whether or not the update succeeded; only code 1 changes
            // local state.
            val result = data as MainBean
            toast(result.msg)
            if (result.code == 1) {
                // The returned data must be non-null when code is 1, otherwise the !! throws.
                // Saving it first means the getters below read the new values.
                user.saveData(result.data!!)
                // The avatar, nickname and signature are redrawn from the cached user object after
                // saving, not from the text the user typed.
                FunUtils.loadImage(binding.ivHead, user.getHeadshot(activity))
                binding.tvName.text = user.username
                binding.tvAutograph.text = user.autograph
            }
        }
    }

    override fun initTitle() {
        setTitleStrSize("个人信息")
    }

    override fun initData() {
        FunUtils.loadImage(binding.ivHead, user.getHeadshot(activity))
        binding.tvName.text = user.username
        // An empty signature shows the placeholder instead of a blank row.
        binding.tvAutograph.text = user.autograph.ifEmpty { "无" }
        if (user.isVip) {
            // VIP users show only the first label, so getLabel() must hold at least one entry for
            // them.
            binding.tvLabel.text = user.getLabel()[0]
        } else {
            binding.tvLabel.text = "无"
        }
    }

    override fun setListener() {
        binding.ivHead.setOnClickListener {
            // Opens a full-screen viewer of the current avatar, animating from the tapped view.
            xPopup().atView(it).asImageViewer(
                it as ImageView,
                user.getHeadshot(activity),
                SmartGlideImageLoader()
            ).show()
        }

        binding.flHead.setOnClickListener {
            // Picks one image from the gallery with no camera tile, crops it to a square,
            // compresses it and uploads the cropped result.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                    val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                    // A 1:1 ratio forces a square avatar crop.
                    uCrop.withAspectRatio(1f, 1f)
                    // The crop is started with the selector's fragment and request code so the
                    // result returns to PictureSelector, not to this activity.
                    uCrop.start(activity, fragment, requestCode)
                }.setCompressEngine(CompressFileEngine { context, source, listener ->
                    Luban.with(context).load(source).setCompressListener(object :
                        OnNewCompressListener {
                        override fun onStart() {
                            println("开始压缩")
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            // The picker is only told of a result when both the listener and the
                            // compressed file exist.
                            if (listener != null && compressFile!=null) {
                                println("压缩成功"+compressFile.absolutePath)
                                // Hands the compressed file's absolute path back as the
                                // replacement for the source path.
                                listener.onCallback(source, compressFile.absolutePath)
                            }
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            // On compression failure the picker gets a null path for this source.
                            listener?.onCallback(source, null)
                        }
                    }).launch()
                }).setSandboxFileEngine { context, srcPath, mineType, call ->
                    //沙盒文件控制引擎
                    call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                }.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // With single selection there is normally one item. map is used only to
                        // run the upload for each item, and the mapped list is discarded.
                        result.map {
                            // cutPath is the cropped file, so the uploaded image is the square
                            // crop rather than the original.
                            val file= it?.cutPath
                            val base64= FunUtils.pathToBase64(file)
                            // One upload request is sent per selected item, each answered by
                            // requestCallBack.
                            uploadHeadshot(base64)
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }

        binding.flName.setOnClickListener {
            // autoDismiss(false) and the disabled back, outside-touch and drag dismissal keep the
            // dialog open after an invalid entry; it closes only through dialog.dismiss() on
            // success.
            xPopup().autoOpenSoftInput(true).autoDismiss(false).enableDrag(false)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    ListTextDialog(
                        activity,
                        "修改昵称",
                        arrayOf(user.username),
                        false,
                        false,
                        false,
                        true,
                        onClickListenerConfirm = { str, dialog ->
                            if (str.isBlank() || str.isEmpty()) {
                                // isBlank already covers the empty case, so whitespace-only input
                                // is rejected here before any length check.
                                toast("昵称不能为空！")
                            } else if (str == user.username) {
                                toast("昵称不能与当前昵称相同！")
                            } else if (str.length > 10) {
                                // The length check runs after the same-name check, so an unchanged
                                // name always gets the same-name message. Example: an 11-character
                                // name is rejected, and one of 2 to 10 characters passes.
                                toast("昵称不能超过10个字符！")
                            } else if (str.length < 2) {
                                toast("昵称不能少于2个字符！")
                            } else {
                                // The request is sent and the dialog closed at once; the label
                                // text updates only when requestCallBack receives code 1.
                                updateUserInfo("username", str)
                                dialog.dismiss()
                            }
                        }
                    )
                ).show()
        }

        binding.flPassword.setOnClickListener {
            // Two-step flow: the first dialog checks the old password against the locally cached
            // one, and the second takes the new password.
            xPopup().autoOpenSoftInput(true).autoDismiss(false).enableDrag(false)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(ListTextDialog(
                    activity,
                    "修改密码",
                    arrayOf("请输入原密码"),
                    false,
                    false,
                    false,
                    true,
                    inputType = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                    onClickListenerConfirm = { str, dialog1 ->
                        if (str != user.password) {
                            // The old password is checked only on the device against
                            // user.password, with no request sent.
                            toast("原密码错误！")
                        } else {
                            // The first dialog stays open underneath, so the second can close both
                            // on success.
                            xPopup().autoOpenSoftInput(true).autoDismiss(false).enableDrag(false)
                                .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                                    ListTextDialog(
                                        activity,
                                        "修改密码",
                                        arrayOf("请输入新密码"),
                                        false,
                                        false,
                                        false,
                                        true,
                                        onClickListenerConfirm = { str, dialog ->
                                            if (str.isBlank() || str.isEmpty()) {
                                                toast("新密码不能为空！")
                                            } else if (str.length < 6) {
                                                // Example: "abc12" (5 characters) is rejected, and
                                                // "abc123" passes on to the same-password check.
                                                toast("新密码长度不能小于6位！")
                                            } else if (str == user.password) {
                                                toast("原密码不能与新密码相同！")
                                            } else {
                                                // The key "password" is also passed as the request
                                                // sign.
                                                updateUserInfo("password", str)
                                                dialog.dismiss()
                                                // Inner dialog first, then the outer old-password
                                                // dialog, so neither is left on screen.
                                                dialog1.dismiss()
                                            }
                                        }
                                    )
                                ).show()
                        }
                    }
                )).show()
        }

        binding.flForgetPwd.setOnClickListener {
            // Three-step flow: account password, then current security code, then the new code.
            // Each step opens the next dialog on top and keeps the earlier ones open.
            xPopup().autoOpenSoftInput(true).autoDismiss(false).enableDrag(false)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(ListTextDialog(
                    activity,
                    "修改安全码",
                    arrayOf("请输入此账号的密码"),
                    false,
                    false,
                    false,
                    true,
                    inputType = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                    onClickListenerConfirm = { pwd, dialog1 ->
                        if (user.password == pwd) {
                            // The password match is checked locally before the security-code
                            // dialog is shown.
                            xPopup().autoOpenSoftInput(true).autoDismiss(false).enableDrag(false)
                                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(ListTextDialog(
                                    activity,
                                    "修改安全码",
                                    arrayOf("请输入此账号的安全码"),
                                    false,
                                    false,
                                    false,
                                    true,
                                    inputType = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                                    onClickListenerConfirm = { old, dialog2 ->
                                        if (user.forgetPwd == old) {
                                            // Reached only when the entered code equals the cached
                                            // forgetPwd.
                                            xPopup().autoOpenSoftInput(true)
                                                .autoDismiss(false).enableDrag(false)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false).asCustom(
                                                    ListTextDialog(
                                                        activity,
                                                        "修改安全码",
                                                        arrayOf("请输入新安全码"),
                                                        false,
                                                        false,
                                                        false,
                                                        true,
                                                        inputType = EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                                                        onClickListenerConfirm = { forget, dialog3 ->
                                                            if (!forget.isBlank() && forget.isNotEmpty()) {
                                                                // A blank or empty new code is rejected by the outer
                                                                // check before this comparison with the old one.
                                                                if (user.forgetPwd == forget) {
                                                                    toast("新安全码不能与旧安全码相同！")
                                                                } else {
                                                                    // Inclusive range: 6 and 30 characters pass, while 5
                                                                    // or 31 show the length message.
                                                                    if (forget.length in 6..30) {
                                                                        updateUserInfo(
                                                                            "forget_pwd",
                                                                            forget
                                                                        )
                                                                        // All three dialogs are closed from the innermost
                                                                        // outward once the update is sent.
                                                                        dialog3.dismiss()
                                                                        dialog2.dismiss()
                                                                        dialog1.dismiss()
                                                                    } else {
                                                                        toast("安全码长度要求在6到30之间")
                                                                    }
                                                                }
                                                            } else {
                                                                toast("新安全码不能为空！")
                                                            }
                                                        }
                                                    )
                                                ).show()
                                        } else {
                                            toast("安全码错误！")
                                        }
                                    }
                                )).show()
                        } else {
                            toast("密码错误！")
                        }
                    }
                )).show()
        }

        binding.flAutograph.setOnClickListener {
            // Pre-fills the dialog with the current signature so it can be edited in place.
            xPopup().autoOpenSoftInput(true).autoDismiss(false).enableDrag(false)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    ListTextDialog(
                        activity,
                        "修改签名",
                        arrayOf(user.autograph),
                        false,
                        false,
                        false,
                        true,
                        onClickListenerConfirm = { s, dialog ->
                            if (s.isBlank() || s.isEmpty()) {
                                toast("签名不能为空！")
                            } else if (s == user.autograph) {
                                toast("新签名不能与旧签名相同！")
                            } else if (s.length in 1..80) {
                                updateUserInfo("autograph", s)
                                dialog.dismiss()
                            } else {
                                toast("签名要求在1到80个数量之间！")
                            }
                        }
                    )
                ).show()
        }

        binding.flLabel.setOnClickListener {
            // The label is bought or changed on another screen; onResume redraws it on return.
            startActivity(StoreActivity::class.java)
        }

        binding.btExitLogin.setOnClickListener {
            // Confirming clears the stored login, posts the login event and closes this screen.
            xPopup().asCustom(
                ListTextDialog(
                    activity,
                    "提示",
                    arrayOf("确定退出登录？"),
                    onClickListenerConfirm = { content, dialog ->
                        user.exitLogin()
                        FlowBus.send(DataUtils.loginReceiverFlow)
                        finish()
                    }
                )
            ).show()
        }
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo(key: String, value: String) {
        // A fresh map per call means no key from an earlier request (such as img) is carried into
        // this one.
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["key"] = key
        mapQuery["value"] = value
        // The edited field name becomes the sign, so each request is tagged with the field it
        // changes.
        sendRequest(baseAPI.updateUserInfo(mapQuery), sign = key)
    }

    /**
     * 修改头像
     */
    private fun uploadHeadshot(headshot: String?) {
        // Replaced rather than reused so keys from an earlier field update are not sent with the
        // image.
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        // The image goes to the server as the Base64 text built from the cropped file.
        mapQuery["img"] = headshot.toString()
        sendRequest(baseAPI.uploadHeadshot(mapQuery), sign = "headshot")
    }

    override fun onResume() {
        super.onResume()
        // Same logic as initData, repeated so a label changed in StoreActivity shows on return.
        if (user.isVip) {
            binding.tvLabel.text = user.getLabel()[0]
        } else {
            binding.tvLabel.text = "无"
        }
    }

    override fun onDestroy() {
        // Posted on every destroy, including after logout, where the event has already been sent
        // once before finish().
        FlowBus.send(DataUtils.loginReceiverFlow)
        super.onDestroy()
    }
}
