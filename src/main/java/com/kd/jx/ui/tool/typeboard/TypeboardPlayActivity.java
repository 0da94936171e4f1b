/*
 * Shows the text from the "edit" extra full-screen with bars hidden and the screen kept on, and
 * for a positive "speed" slides it endlessly from the right edge of frameLayout until it has fully
 * left on the left.
 */
package com.kd.jx.ui.tool.typeboard;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.jx.utils.StatusBarUtils;
import com.kd.jx.R;

/**
 * 手持弹幕：全屏显示 TypeboardActivity 传来的文字。
 * "speed" 是文字从右到左走完一遍的毫秒数，"0" 表示静止不滚动。
 */
public class TypeboardPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_typeboard_play);
        StatusBarUtils.INSTANCE.hideBar(this);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View frameLayout = findViewById(R.id.frameLayout);
        TextView textView = findViewById(R.id.textView);
        textView.setText(getIntent().getStringExtra("edit"));
        // A missing or non-numeric extra makes parseLong throw; negative values skip the animation
        // just like 0.
        long speed = Long.parseLong(getIntent().getStringExtra("speed"));
        if (speed > 0) {
            // 等布局完成后才知道屏幕和文字的宽度
            textView.post(() -> {
                // E.g. frame 1080 px, text 400 px: translationX goes from 1080 to -400, so each
                // pass covers 1480 px in speed ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationX", frameLayout.getWidth(), -textView.getWidth());
                animator.setDuration(speed);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.start();
            });
        }
    }
}
