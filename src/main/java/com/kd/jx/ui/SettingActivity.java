/*
 * Holds one switch whose state is saved in a private preferences file under the key
 * "bottomProgress", which defaults to on. init registers the change listener first, then initView
 * opens the preferences and sets the switch from them.
 */
package com.kd.jx.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.kd.jx.R;
import com.kd.jx.utils.StatusBarUtil;

public class SettingActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    private SwitchCompat bottomProgress;
    public SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        init();
        initView();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);
        bottomProgress = findViewById(R.id.bottomProgress);
        bottomProgress.setOnCheckedChangeListener(this);
    }

    private void initView() {
        // The preferences must be opened before setChecked, because setChecked can fire
        // onCheckedChanged, which writes through mSharedPreferences.
        mSharedPreferences = getSharedPreferences("SettingActivity", MODE_PRIVATE);
        bottomProgress.setChecked(mSharedPreferences.getBoolean("bottomProgress", true));
        findViewById(R.id.quit).setOnClickListener(v -> finish());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.bottomProgress) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            edit.putBoolean("bottomProgress", isChecked);
            // apply writes to disk asynchronously, but the in-memory value is visible to readers
            // at once.
            edit.apply();
        }
    }
}
