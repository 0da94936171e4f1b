// Stand-in for the danmaku render engine's TextData (com.bytedance.danmaku.render.engine.render.draw.text): a text danmaku item.
package com.bytedance.danmaku.render.engine.render.draw.text;

import android.graphics.Color;

import com.bytedance.danmaku.render.engine.data.DanmakuData;

/** A danmaku drawn as text in textColor. */
public class TextData extends DanmakuData {
    private String text;
    private int textColor = Color.WHITE;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
