/*
 * Builds a two-button dialog from the dialog_util layout and offers setters that fill its texts
 * and wire its buttons for a plain notice, an important notice, a download confirmation or a
 * disclaimer. The views are looked up in onCreate, so callers must create or show the dialog
 * before calling a setter, as FirstStartUtil does with create(). Texts are set through the
 * activity's UI thread, while click listeners are attached directly on the calling thread.
 */
package com.kd.jx.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.TextView;

import com.kd.jx.R;
import com.kd.jx.ui.activity.VipActivity;

public class DialogUtil extends Dialog {

    private final Context mContext;
    private final Activity mActivity;

    private TextView mContexts;
    private TextView mTitle;
    private TextView mDetermine;
    private TextView mCancel;

    public DialogUtil(Context context) {
        super(context, R.style.DialogUtil);
        mContext=context;
        // The context must be an Activity, because the setters post work to it, start activities
        // from it and finish it.
        mActivity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_util);
        init();
    }

    private void init() {
        mContexts = findViewById(R.id.contexts);
        mTitle = findViewById(R.id.title);
        mDetermine = findViewById(R.id.determine);
        mCancel=findViewById(R.id.cancel);
    }

    public void setNotice(String msg) {
        mActivity.runOnUiThread(() -> {
            mTitle.setText("通知");
            mContexts.setText(msg);
        });
        mDetermine.setOnClickListener(v -> {
            cancel();
        });
        mCancel.setOnClickListener(v -> {
            cancel();
        });
    }

    public void setImportantNotice(String msg) {
        // With cancelling disabled, back and outside touches do nothing, so the dialog closes only
        // through one of its two buttons.
        setCancelable(false);
        mActivity.runOnUiThread(() -> {
            mTitle.setText("重要通知");
            mContexts.setText(msg);
            mDetermine.setText("打赏");
            mCancel.setText("关闭");
        });
        mDetermine.setOnClickListener(v -> {
            mActivity.startActivity(new Intent(mActivity, VipActivity.class));
            cancel();
        });
        mCancel.setOnClickListener(v -> {
            cancel();
        });
    }

    public void setWallpaperDisplay(String url) {
        mActivity.runOnUiThread(() -> {
            mContexts.setText("确定下载这张图片吗？");
            mContexts.setGravity(Gravity.CENTER);
        });
        mDetermine.setOnClickListener(v -> {
            long currentTimeMillis = System.currentTimeMillis();
            // The file is named after the current time in milliseconds, for example 12345.jpg in
            // the public DCIM directory.
            DownloadUtil.download(mContext,url, Environment.DIRECTORY_DCIM,String.valueOf(currentTimeMillis),"jpg");
            cancel();
        });
        mCancel.setOnClickListener(v -> {
            cancel();
        });
    }

    public void setDisclaimer() {
        // Not cancelable, so the user must press one of the buttons, and refusing finishes the
        // whole activity.
        setCancelable(false);
        mActivity.runOnUiThread(() -> {
            mTitle.setText("免责声明");
            mContexts.setText("1、在使用本应用【开端】前，请务必仔细阅读本声明。您若不认可声明内容，可以选择不使用本软件，但您继续使用本应用的行为，则被视为对本声明全部内容的认可。\n\n2、此外未经作者允许，任何单位或个人不得将本软件以任何手段对软件进行破解、修改、衍生、倒卖、商业化，作者保留一切追究权力。\n\n3、本应用为网络聚合平台，提供的资源均来自于互联网，内容的版权均归版权方及原作者所有。\n\n4、本应用不会保存、也不会修改节目内容。本应用对内容概不负责，亦不承担任何法律责任。\n\n5、因网络状况、通讯线路、第三方网站的任何原因而导致您不能正常使用软件，本应用亦不承担任何责任。\n\n6、下载的任何来源的软件或内容都为用户行为，由此产生的后果，均与作者本人无任何法律关系，由用户自身承担。\n\n7、本软件仅相当于网页浏览器使用！如果您发现侵权行为，请您与浏览的网站联系，与本软件无任何法律关系。\n\n8、如有原作者或版权所有方对本站所提供的资源归属有异议，请及时联系我:contact@mail.example，我将在第一时间予以删除。");
            mDetermine.setText("同意");
            mDetermine.setTextColor(Color.RED);
            mCancel.setText("不同意");
        });
        mDetermine.setOnClickListener(v -> {
            cancel();
        });
        mCancel.setOnClickListener(v -> {
            mActivity.finish();
        });
    }
}
