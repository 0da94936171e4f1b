/*
 * Holds the switch for the bottom progress bar and keeps its state in private preferences named
 * SettingActivity under the key bottomProgress, defaulting to on. Each flip is written at once
 * with apply.
 */
package com.kd.jx.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.kd.jx.R;
import com.kd.jx.utils.StatusBarUtil;

public class SettingActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    public SharedPreferences mSharedPreferences; //储存信息
    private SwitchCompat bottomProgress; //底部进度条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        init();
        initView();
    }


    //获取控件，初始化控件
    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);

        bottomProgress = findViewById(R.id.bottomProgress);
        // The listener is attached before the stored value is set, so setChecked in initView may
        // fire it; that only writes back the same value.
        bottomProgress.setOnCheckedChangeListener(this);
    }

    //初始化点击事件
    private void initView() {
        // Preferences must be loaded before setChecked below, because the listener it may trigger
        // writes through them.
        mSharedPreferences = getSharedPreferences("SettingActivity", MODE_PRIVATE);
        bottomProgress.setChecked(mSharedPreferences.getBoolean("bottomProgress", true));

        findViewById(R.id.quit).setOnClickListener(v -> {
            finish();
        });
    }

    //底部进度条点击事件
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the bottomProgress switch is handled; any other id is ignored.
        switch (buttonView.getId()){
            case R.id.bottomProgress:
                SharedPreferences.Editor edit = mSharedPreferences.edit();
                edit.putBoolean("bottomProgress", isChecked);
                edit.apply();
                break;
        }
    }
}
