// Stand-in for the danmaku render engine's configuration (com.bytedance.danmaku.render.engine.control).
package com.bytedance.danmaku.render.engine.control;

/** Text and scroll-layer settings of a {@link DanmakuController}. Sizes are in px, times in ms. */
public class DanmakuConfig {
    private final TextConfig text = new TextConfig();
    private final ScrollLayerConfig scroll = new ScrollLayerConfig();

    public TextConfig getText() {
        return text;
    }

    public ScrollLayerConfig getScroll() {
        return scroll;
    }

    public static class TextConfig {
        private float size = 50f;

        public float getSize() {
            return size;
        }

        public void setSize(float size) {
            this.size = size;
        }
    }

    public static class ScrollLayerConfig {
        private long moveTime = 10000L;
        private int lineCount = 3;
        private float marginTop = 10f;
        private float lineMargin = 26f;

        /** Time an item takes to cross the view. */
        public long getMoveTime() {
            return moveTime;
        }

        public void setMoveTime(long moveTime) {
            this.moveTime = Math.max(1L, moveTime);
        }

        public int getLineCount() {
            return lineCount;
        }

        public void setLineCount(int lineCount) {
            this.lineCount = Math.max(1, lineCount);
        }

        public float getMarginTop() {
            return marginTop;
        }

        public void setMarginTop(float marginTop) {
            this.marginTop = marginTop;
        }

        public float getLineMargin() {
            return lineMargin;
        }

        public void setLineMargin(float lineMargin) {
            this.lineMargin = lineMargin;
        }
    }
}
