/*
 * Collects text to type and a speed setting, then opens TypeboardPlayActivity with both passed as
 * string extras named "edit" and "speed". onCreate binds the views before it attaches the
 * listeners, so every listener finds its fields already set. The speed stays "0" unless the second
 * radio button reveals the seek bar and the seek bar is then moved.
 */
package com.kd.jx.activity.tool.typeboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kd.jx.R;
import com.kd.jx.utils.StatusBarUtil;

/**
 * 模拟键盘小脚本
 */
public class TypeboardActivity extends AppCompatActivity {
    private RadioButton radio1, radio2;
    private TextView determine_text;
    protected SeekBar seekbar;
    private LinearLayout roll;
    private EditText typeboard_edit;
    /**
     * Sent as a string. It is "0" until the seek bar moves, and the first radio button resets it
     * to "0".
     */
    private String speed = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_typeboard);
        StatusBarUtil.setDefaultStatusBar(this);
        ID();
        onClick();
    }

    private void ID() {
        typeboard_edit = findViewById(R.id.typeboard_edit);
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        determine_text = findViewById(R.id.determine_text);
        seekbar = findViewById(R.id.seekbar);
        roll = findViewById(R.id.roll);
        findViewById(R.id.cancel).setOnClickListener(v -> finish());
        findViewById(R.id.quit).setOnClickListener(v -> finish());
    }

    private void onClick() {
        determine_text.setOnClickListener(v -> {
            Intent intent = new Intent(this, TypeboardPlayActivity.class);
            intent.putExtra("edit", typeboard_edit.getText().toString());
            intent.putExtra("speed", speed);
            startActivity(intent);
        });
        // The first option resets the speed and hides the bar. The second option only shows the
        // bar, so the last seek value stays until the bar moves again.
        radio1.setOnClickListener(v -> {
            speed = "0";
            roll.setVisibility(View.GONE);
        });
        radio2.setOnClickListener(v -> roll.setVisibility(View.VISIBLE));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // More progress gives a smaller value: progress 0 gives 12000 and progress 20
                // gives (120 - 20) * 100 = 10000.
                speed = String.valueOf((120 - progress) * 100);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
