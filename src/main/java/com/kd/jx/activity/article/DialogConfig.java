/*
 * A bottom-anchored, full-width dialog that edits the article reading settings: text size, line
 * spacing, letter spacing and background colour. It shares ArticleActivity's preferences through a
 * single editor, and each change is committed at once. After each change it asks the activity to
 * refresh its pages, and also its background when the colour changes. The seek bars are first set
 * from the stored values and only then given listeners, so opening the dialog writes nothing. It
 * must be built with an ArticleActivity as its context, because that context is cast to reach the
 * preferences and the refresh methods.
 */
package com.kd.jx.activity.article;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kd.jx.R;

public class DialogConfig extends Dialog implements View.OnClickListener {

    private SharedPreferences mSharedPreferences;
    private final Context mContext;
    private final Activity mActivity;
    private SharedPreferences.Editor edit;
    private SeekBar fontSizeOfSeek, lineSpacingSeek, spaceBetweenWordsSeek;
    private TextView fontSizeOfText, lineSpacingText, spaceBetweenWordsText;
    private FrameLayout mNight, mWhite, mYellow, mGreen;

    /**
     * The context is cast to Activity here and to ArticleActivity in init, so any other kind of
     * context throws a ClassCastException.
     */
    public DialogConfig(Context context) {
        super(context, R.style.ArticleDialog);

        mContext = context;
        mActivity = (Activity) mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_article);

        init();
        initView();
    }

    // 获取组件
    private void init() {
        mSharedPreferences = ((ArticleActivity) mContext).mSharedPreferences;
        // One editor is kept for the dialog's lifetime; each change is put into it and then
        // committed.
        edit = mSharedPreferences.edit();

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); //系统参数
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; //设置对话框的宽度为屏幕的宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度由内容决定
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM); //设置对话框的位置在底部显示

        fontSizeOfSeek = findViewById(R.id.fontSizeOfSeek);
        fontSizeOfText = findViewById(R.id.fontSizeOfText);

        lineSpacingSeek = findViewById(R.id.lineSpacingSeek);
        lineSpacingText = findViewById(R.id.lineSpacingText);

        spaceBetweenWordsSeek = findViewById(R.id.spaceBetweenWordsSeek);
        spaceBetweenWordsText = findViewById(R.id.spaceBetweenWordsText);

        mNight = findViewById(R.id.night);
        mWhite = findViewById(R.id.white);
        mYellow = findViewById(R.id.yellow);
        mGreen = findViewById(R.id.green);

        mNight.setOnClickListener(this);
        mWhite.setOnClickListener(this);
        mYellow.setOnClickListener(this);
        mGreen.setOnClickListener(this);

        findViewById(R.id.button).setOnClickListener(v -> {
            // Reset clears every key and writes the same defaults as the first-run setup in
            // ArticleActivity. It then applies them to the pages and the background and closes the
            // dialog.
            edit.clear();
            edit.putInt("ArticleSizeOf", 16);
            edit.putInt("ArticleLineSpacing", 40);
            edit.putInt("ArticleSpaceBetween", 0);
            edit.putInt("ArticleBackground", R.color.white);
            edit.commit();

            ((ArticleActivity) mContext).setNotifyDataSetChanged();
            ((ArticleActivity) mContext).setBackground();
            cancel();
        });
    }

    //初始化控件的值
    private void initView() {
        // onCreate runs on the UI thread, where runOnUiThread executes the block immediately. The
        // bars therefore get their values before the listeners below are attached, and setProgress
        // triggers no write.
        mActivity.runOnUiThread(() -> {
            int anInt = mSharedPreferences.getInt("ArticleSizeOf", 16);
            int anInt1 = mSharedPreferences.getInt("ArticleLineSpacing", 40);
            int anInt2 = mSharedPreferences.getInt("ArticleSpaceBetween", 0);

            // For example, with the default settings the three bars sit at 16, 40 and 0, and their
            // labels show the same numbers.
            fontSizeOfSeek.setProgress(anInt);
            fontSizeOfText.setText(String.valueOf(anInt));

            lineSpacingSeek.setProgress(anInt1);
            lineSpacingText.setText(String.valueOf(anInt1));

            System.out.println(anInt2);

            spaceBetweenWordsSeek.setProgress(anInt2);
            spaceBetweenWordsText.setText(String.valueOf(anInt2));
        });

        //字体大小设置
        fontSizeOfSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The base class's method is empty, so this call adds nothing.
                super.onProgressChanged(seekBar, progress, fromUser);
                // Each step commits the new size and refreshes the pages, so the text resizes
                // while the bar is dragged.
                mActivity.runOnUiThread(() -> {
                    fontSizeOfText.setText(String.valueOf(progress));
                    edit.putInt("ArticleSizeOf",progress);
                    edit.commit();
                    ((ArticleActivity) mContext).setNotifyDataSetChanged();
                });
            }
        });

        //行距设置
        lineSpacingSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mActivity.runOnUiThread(() -> {
                    lineSpacingText.setText(String.valueOf(progress));
                    // The raw progress is stored, and ArticleActivity converts it from dp to
                    // pixels when binding.
                    edit.putInt("ArticleLineSpacing",progress);
                    edit.commit();
                    ((ArticleActivity) mContext).setNotifyDataSetChanged();
                });
            }
        });

        //间距设置
        spaceBetweenWordsSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mActivity.runOnUiThread(() -> {
                    spaceBetweenWordsText.setText(String.valueOf(progress));
                    // The progress counts hundredths of an em, and ArticleActivity divides it by
                    // 100 when binding.
                    edit.putInt("ArticleSpaceBetween",progress);
                    edit.commit();
                    ((ArticleActivity) mContext).setNotifyDataSetChanged();
                });
            }
        });
    }

    //背景颜色选择
    @Override
    public void onClick(View v) {
        // Each swatch stores a colour resource id, not a colour value; setBackground and the
        // adapter resolve it.
        switch (v.getId()){
            case R.id.night:
                edit.putInt("ArticleBackground", R.color.black);
                break;

            case R.id.white:
                edit.putInt("ArticleBackground", R.color.white);
                break;

            case R.id.yellow:
                edit.putInt("ArticleBackground", R.color.yellow);
                break;

            case R.id.green:
                edit.putInt("ArticleBackground", R.color.green);
                break;
        }
        // The commit and refresh run for every click. The background is reapplied so the status
        // bar style follows the new colour too.
        edit.commit();
        ((ArticleActivity) mContext).setNotifyDataSetChanged();
        ((ArticleActivity) mContext).setBackground();
    }

    /**
     * A no-op base listener, so each seek bar overrides only onProgressChanged.
     */
    private static class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
