/*
 * Collects text and a speed setting, then opens TypeboardPlayActivity with them as the "edit" and
 * "speed" string extras. The first radio button forces speed to "0" and hides the seek bar row;
 * the second only shows that row, and the seek bar rewrites speed on every change.
 */
package com.kd.jx.ui.tool.typeboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.jx.utils.StatusBarUtils;
import com.kd.jx.R;

public class TypeboardActivity extends AppCompatActivity {

    private EditText typeboard_edit;
    private RadioButton radio1,radio2;
    private TextView determine_text;
    protected SeekBar seekbar;
    private LinearLayout roll;
    /**
     * Kept as a string because it is sent as a string extra; "0" is the first radio option's value
     * and also what is sent if the seek bar never moves.
     */
    private String speed="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_typeboard);
        StatusBarUtils.INSTANCE.setStatusDefault(this);
        ID();
        onClick();
    }

    private void ID() {
        typeboard_edit=findViewById(R.id.typeboard_edit);
        radio1=findViewById(R.id.radio1);
        radio2=findViewById(R.id.radio2);
        determine_text=findViewById(R.id.determine_text);
        seekbar=findViewById(R.id.seekbar);
        roll=findViewById(R.id.roll);
        findViewById(R.id.cancel).setOnClickListener(v->finish());
        findViewById(R.id.quit).setOnClickListener(v->finish());
    }

    private void onClick() {
        determine_text.setOnClickListener(view -> {
            Intent intent=new Intent(TypeboardActivity.this,TypeboardPlayActivity.class);
            intent.putExtra("edit",typeboard_edit.getText().toString());
            intent.putExtra("speed",speed);
            startActivity(intent);
        });
        radio1.setOnClickListener(view -> {
            speed="0";
            roll.setVisibility(View.GONE);
        });
        radio2.setOnClickListener(view -> {
            // Leaves speed as it was, so it holds the last seek bar value, or "0" until the bar is
            // moved.
            roll.setVisibility(View.VISIBLE);
        });
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Higher progress gives a smaller value: progress 20 gives (120-20)*100 = 10000,
                // and progress 120 gives 0.
                speed=String.valueOf((120-progress)*100);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }
}
