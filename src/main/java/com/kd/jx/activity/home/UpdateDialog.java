/*
 * Checks a remote JSON document for a newer app version and for notices, and shows a
 * non-cancelable dialog when an update exists. onCreate sets the layout, finds the views and
 * starts MyUpdate, so calling create() without show() starts the check. MyUpdate fetches the JSON
 * off the main thread, passes the notice to setNotice, compares versionCode with the installed
 * one, and then either fills the views and shows the dialog or handles the important notice. Both
 * notices are compared with the last value stored in the "BeginningActivity" preferences, and the
 * context is cast to BeginningActivity.
 */
package com.kd.jx.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kd.jx.R;
import com.kd.jx.utils.BrowserUtil;
import com.kd.jx.utils.DialogUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.ToastUtil;

import java.util.Objects;

public class UpdateDialog extends Dialog {

    private TextView mTitle;
    private TextView mCurrentVersion;
    private TextView mLatestVersion;
    private TextView mContexts;
    private TextView mUpdate;
    private String currentVersion;
    private final Context mContext;
    /**
     * When true, a toast reports that the app is up to date if no update is found.
     */
    private final boolean isShow;

    public UpdateDialog(Context context, boolean isShow) {
        super(context,R.style.DialogUtil);
        this.mContext = context;
        this.isShow = isShow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        init();
        // Back press and outside touch cannot dismiss it.
        setCancelable(false);
        // Starts in onCreate, which runs on create(), so the check begins before the dialog is
        // ever shown.
        new MyUpdate().start();
    }

    private void init() {
        mTitle = findViewById(R.id.title);
        mCurrentVersion = findViewById(R.id.currentVersion);
        mLatestVersion = findViewById(R.id.latestVersion);
        mContexts = findViewById(R.id.contexts);
        mUpdate = findViewById(R.id.update);
    }

    /**
     * Reads title, versionName, the contexts array and downloadLink. Contexts are joined with a
     * newline after each item: ["a","b"] becomes "a\nb\n".
     */
    private void initView(JSONObject jsonObject) {
        String title = jsonObject.getString("title");
        String versionName = jsonObject.getString("versionName");
        StringBuilder contexts = new StringBuilder();
        JSONArray jsonArray = jsonObject.getJSONArray("contexts");
        for (int i = 0 ; i < jsonArray.size() ; i++){
            contexts.append(jsonArray.getString(i)).append("\n");
        }
        String s = contexts.toString();
        String downloadLink = jsonObject.getString("downloadLink");
        mTitle.post(() -> {
            mTitle.setText(title);
            // currentVersion is set in MyUpdate.run before initView is called.
            mCurrentVersion.setText(currentVersion);
            mLatestVersion.setText(versionName);
            mContexts.setText(s);
        });
        mUpdate.setOnClickListener(view -> BrowserUtil.redirectBrowser(mContext, downloadLink));
    }

    /**
     * The icon shows notice when the stored value equals this notice (already read), notice2
     * otherwise. A click stores the notice as read, resets the icon and opens a dialog with the
     * text.
     */
    private void setNotice(String notice) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("BeginningActivity", Context.MODE_PRIVATE);
            if (notice.equals(sharedPreferences.getString("notice", ""))) {
                ((BeginningActivity) mContext).mNotice.setImageResource(R.drawable.notice);
            } else {
                ((BeginningActivity) mContext).mNotice.setImageResource(R.drawable.notice2);
            }
            ((BeginningActivity) mContext).mNotice.setOnClickListener(view -> {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("notice", notice);
                // commit writes synchronously, so the stored value is in place before the dialog
                // opens.
                edit.commit();
                ((BeginningActivity) mContext).mNotice.setImageResource(R.drawable.notice);
                DialogUtil util = new DialogUtil(mContext);
                util.create();
                util.setNotice(notice);
                util.show();
            });
        });
    }

    /**
     * Shows each distinct important notice once: if the stored text matches, nothing happens;
     * otherwise it is stored first, then shown.
     */
    private void setImportantNotice(String importantNotice) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("BeginningActivity", Context.MODE_PRIVATE);
            if (importantNotice.equals(sharedPreferences.getString("importantNotice", ""))) {
                return;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("importantNotice", importantNotice);
            edit.commit();
            DialogUtil util = new DialogUtil(mContext);
            util.create();
            util.setImportantNotice(importantNotice);
            util.show();
        });
    }

    private class MyUpdate extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // The update address comes from the string resource update; requireNonNull turns a
                // missing body into an exception.
                String string = Objects.requireNonNull(OKHttpUtil.Get(mContext.getString(R.string.update)).body()).string();
                JSONObject jsonObject = JSON.parseObject(string);
                // The notice is handled before the version check, so the icon is updated whether
                // or not an update exists.
                setNotice(jsonObject.getString("notice"));
                currentVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
                int versionCode = jsonObject.getInteger("versionCode");
                // Example: remote 12 against installed 11 shows the update dialog; equal or lower
                // values take the else branch.
                int versionCode1 = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
                if (versionCode > versionCode1) {
                    initView(jsonObject);
                    // show runs through the main looper, because this code is on the worker
                    // thread.
                    new Handler(Looper.getMainLooper()).post(() -> show());
                } else {
                    if (isShow) {
                        ToastUtil.show(mContext,"最新版");
                    }
                    // importantNotice is expected as [flag, text]; the text is used only when
                    // element 0 is true and no update is pending.
                    JSONArray jsonArray = jsonObject.getJSONArray("importantNotice");
                    if (jsonArray.getBoolean(0)){
                        setImportantNotice(jsonArray.getString(1));
                    }
                }
            } catch (Exception e) {
                System.out.println("出错了");
            }
        }
    }
}
