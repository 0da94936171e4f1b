/*
 * Shows a full-screen clock: the system bars are hidden, the screen is kept on, and a Timer
 * refreshes the hour, minute and second text views roughly once per second. The date label is
 * written only once, when the activity starts. Tapping the icon toggles the whole screen between a
 * white and a black color scheme. The Timer lives as long as the activity and is cancelled in
 * onDestroy, which stops its background thread from posting updates after the views are gone.
 */
package com.kd.jx.ui.tool.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.base.jx.utils.StatusBarUtils;
import com.kd.jx.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ToolTimeActivity extends AppCompatActivity {

    /**
     * One Timer per activity instance, created with the activity. A cancelled Timer cannot
     * schedule again, which is harmless here because it is only cancelled when the activity is
     * destroyed.
     */
    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_time);
        // 初始化
        init();
        // 子view处理
        initView();
    }

    private void init() {
        // 沉浸式状态栏
        StatusBarUtils.INSTANCE.hideBar(this);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initView() {
        final TextView time_xs = findViewById(R.id.time_xs);
        final TextView time_mh1 = findViewById(R.id.time_mh1);
        final TextView time_fz = findViewById(R.id.time_fz);
        final TextView time_mh2 = findViewById(R.id.time_mh2);
        final TextView time_m = findViewById(R.id.time_m);
        final TextView time_nyr = findViewById(R.id.time_nyr);
        final ImageView time_tp = findViewById(R.id.time_tp);
        // The separator views time_mh1 and time_mh2 are never given text here, but they are
        // recolored along with the digits on every toggle.
        final LinearLayout time_bj = findViewById(R.id.time_bj);

        // 夜间、日间模式切换
        final boolean[] isDayNight = {false};
        // The flag sits in a one-element array because the lambda may only capture effectively
        // final locals yet must flip it. It starts false, so the first tap applies a black
        // background with white text and the day icon, then sets it to true. The next tap restores
        // white with font_color text and the night icon.
        time_tp.setOnClickListener(v -> {
            if (isDayNight[0]) {
                time_tp.setImageResource(R.drawable.dark_night);
                time_tp.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.font_color));
                time_bj.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                time_xs.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_color));
                time_mh1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_color));
                time_fz.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_color));
                time_mh2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_color));
                time_m.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_color));
                time_nyr.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_color));
            } else {
                time_tp.setImageResource(R.drawable.day);
                time_tp.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                time_bj.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                time_xs.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                time_mh1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                time_fz.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                time_mh2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                time_m.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                time_nyr.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            }
            isDayNight[0] = !isDayNight[0];
        });
        // 时、分、秒
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread; views are set on the UI thread.
                runOnUiThread(() -> {
                    // The task is scheduled below with delay 0 and period 1000 ms, so the first
                    // update happens at once and later ones about every second. "HH" is the
                    // 24-hour field, so 2:05:09 PM shows as "14", "05" and "09".
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat sdf_xs = new SimpleDateFormat("HH");
                    time_xs.setText(sdf_xs.format(new Date()));
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat sdf_fz = new SimpleDateFormat("mm");
                    time_fz.setText(sdf_fz.format(new Date()));
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat sdf_m = new SimpleDateFormat("ss");
                    time_m.setText(sdf_m.format(new Date()));
                });
            }
        }, 0, 1000);
        // Set once here and not touched by the timer. With Locale.ENGLISH and the pattern "MMM d",
        // the fifth of March shows as "Mar 5" whatever the device language is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.ENGLISH);
        time_nyr.setText(dateFormat.format(new Date()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling ends the timer's thread, so no more runOnUiThread posts reach the finished
        // activity's views.
        timer.cancel();
    }
}
