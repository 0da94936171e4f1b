// Stand-in for the danmaku render engine's DanmakuData (com.bytedance.danmaku.render.engine.data): one item of a danmaku layer.
package com.bytedance.danmaku.render.engine.data;

/** An item shown at showAtTime (ms of play time) on the layer named by layerType. */
public class DanmakuData {
    public static final int LAYER_TYPE_SCROLL = 1001;

    private int layerType = LAYER_TYPE_SCROLL;
    private long showAtTime;

    public int getLayerType() {
        return layerType;
    }

    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    public long getShowAtTime() {
        return showAtTime;
    }

    public void setShowAtTime(long showAtTime) {
        this.showAtTime = showAtTime;
    }
}
