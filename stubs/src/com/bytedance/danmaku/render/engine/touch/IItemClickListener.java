// Stand-in for the danmaku render engine's IItemClickListener (com.bytedance.danmaku.render.engine.touch).
package com.bytedance.danmaku.render.engine.touch;

import android.graphics.PointF;
import android.graphics.RectF;

import com.bytedance.danmaku.render.engine.data.DanmakuData;

/** Hears a tap on a danmaku shown on screen. */
public interface IItemClickListener {
    void onDanmakuClick(DanmakuData data, RectF itemRect, PointF clickPoint);
}
