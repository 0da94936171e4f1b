/*
 * A dialog at the bottom of the screen for article reading settings: three seek bars for font
 * size, line spacing and letter spacing, four background swatches and a restore-defaults button.
 * It must be built with an ArticleActivity, whose preferences it shares. After every change it
 * calls that activity's setNotifyDataSetChanged and setBackground. onCreate runs init, which sizes
 * the window and wires the views, then initView, which fills the controls from the stored values
 * before attaching the seek bar listeners. Every change is committed at once through one editor
 * held for the dialog's lifetime.
 */
package com.kd.jx.ui.article;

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

import androidx.annotation.NonNull;

import com.kd.jx.R;

public class DialogConfig extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private final Activity mActivity;
    private SeekBar fontSizeOfSeek, lineSpacingSeek, spaceBetweenWordsSeek;
    private TextView fontSizeOfText, lineSpacingText, spaceBetweenWordsText;
    private FrameLayout mNight, mWhite, mYellow, mGreen;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor edit;

    public DialogConfig(@NonNull Context context) {
        super(context, R.style.ArticleDialog);
        this.mContext = context;
        // The context must be an Activity, and the later casts require an ArticleActivity; any
        // other context throws ClassCastException.
        this.mActivity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_article);
        init();
        initView();
    }

    private void init() {
        // This reads the activity's public field, so the activity must already have opened its
        // preferences in its own init.
        mSharedPreferences = ((ArticleActivity) mContext).mSharedPreferences;
        edit = mSharedPreferences.edit();

        // Full width, content height and bottom gravity lay the dialog along the bottom edge of
        // the screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);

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
            //恢复默认设置
            edit.clear();
            edit.putInt("ArticleSizeOf", 16);
            edit.putInt("ArticleLineSpacing", 40);
            edit.putInt("ArticleSpaceBetween", 0);
            edit.putInt("ArticleBackground", R.color.white);
            edit.commit();

            ((ArticleActivity) mContext).setNotifyDataSetChanged();
            ((ArticleActivity) mContext).setBackground();
            // cancel closes the dialog after the pages and background have been refreshed.
            cancel();
        });
    }

    private void initView() {
        // On the main thread this runs the block immediately, so the seek bars are filled before
        // the listeners below are attached and the initial fill writes nothing back.
        mActivity.runOnUiThread(() -> {
            int fontSize = mSharedPreferences.getInt("ArticleSizeOf", 16);
            int lineSpacing = mSharedPreferences.getInt("ArticleLineSpacing", 40);
            int spaceBetween = mSharedPreferences.getInt("ArticleSpaceBetween", 0);

            fontSizeOfSeek.setProgress(fontSize);
            fontSizeOfText.setText(String.valueOf(fontSize));
            lineSpacingSeek.setProgress(lineSpacing);
            lineSpacingText.setText(String.valueOf(lineSpacing));
            System.out.println(spaceBetween);
            spaceBetweenWordsSeek.setProgress(spaceBetween);
            spaceBetweenWordsText.setText(String.valueOf(spaceBetween));
        });

        // Every progress change, from the user or from code, commits the value and re-binds all
        // pages, and the label shows the raw stored number.
        fontSizeOfSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                mActivity.runOnUiThread(() -> {
                    fontSizeOfText.setText(String.valueOf(progress));
                    edit.putInt("ArticleSizeOf", progress);
                    edit.commit();
                    ((ArticleActivity) mContext).setNotifyDataSetChanged();
                });
            }
        });
        lineSpacingSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mActivity.runOnUiThread(() -> {
                    lineSpacingText.setText(String.valueOf(progress));
                    edit.putInt("ArticleLineSpacing", progress);
                    edit.commit();
                    ((ArticleActivity) mContext).setNotifyDataSetChanged();
                });
            }
        });
        // The label shows the raw value, for example 25, which the pages apply as 0.25 em of
        // letter spacing.
        spaceBetweenWordsSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mActivity.runOnUiThread(() -> {
                    spaceBetweenWordsText.setText(String.valueOf(progress));
                    edit.putInt("ArticleSpaceBetween", progress);
                    edit.commit();
                    ((ArticleActivity) mContext).setNotifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each swatch stores a color resource id, not a color. An id outside these four cases
        // leaves the key unchanged but still commits and refreshes.
        switch (v.getId()) {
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
        // Both calls after the commit are needed: the page refresh picks the text colors, and
        // setBackground repaints the frame and the status bar.
        edit.commit();
        ((ArticleActivity) mContext).setNotifyDataSetChanged();
        ((ArticleActivity) mContext).setBackground();
    }


    /**
     * A base with empty methods, so the anonymous listeners above override only onProgressChanged.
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
