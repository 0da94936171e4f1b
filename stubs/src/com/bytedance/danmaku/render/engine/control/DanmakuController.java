// Stand-in for the danmaku render engine's DanmakuController (com.bytedance.danmaku.render.engine.control): keeps the items and the play clock.
package com.bytedance.danmaku.render.engine.control;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import com.bytedance.danmaku.render.engine.data.DanmakuData;
import com.bytedance.danmaku.render.engine.render.draw.text.TextData;
import com.bytedance.danmaku.render.engine.touch.IItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the danmaku items sorted by showAtTime and a play clock. While started, each item whose
 * time has come enters at the right edge on one of the scroll lines and crosses the view in
 * moveTime.
 */
public class DanmakuController {
    public static final int CMD_PAUSE_ITEM = 1001;
    public static final int CMD_RESUME_ITEM = 1002;

    private final View view;
    private final DanmakuConfig config = new DanmakuConfig();
    private final List<DanmakuData> data = new ArrayList<>();
    private final List<Item> onScreen = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IItemClickListener itemClickListener;
    private int cursor;
    private boolean playing;
    private long playTime;
    private long clockAt;
    private long lastFrame;

    /** An item on screen. */
    public static final class Item {
        final DanmakuData data;
        final int line;
        long elapsed;
        boolean paused;
        final RectF rect = new RectF();

        Item(DanmakuData data, int line) {
            this.data = data;
            this.line = line;
        }

        public DanmakuData getData() {
            return data;
        }

        public RectF getRect() {
            return rect;
        }
    }

    public DanmakuController(View view) {
        this.view = view;
        paint.setShadowLayer(3f, 1f, 1f, Color.BLACK);
    }

    public DanmakuConfig getConfig() {
        return config;
    }

    public IItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(IItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Replaces the items; the screen is emptied and the clock stays where it is. */
    public void setData(List<? extends DanmakuData> items) {
        data.clear();
        onScreen.clear();
        if (items != null) data.addAll(items);
        data.sort((a, b) -> Long.compare(a.getShowAtTime(), b.getShowAtTime()));
        seek(currentPlayTime());
        view.invalidate();
    }

    /** Adds one item and shows it at once when its time has come. */
    public void addFakeData(DanmakuData item) {
        int i = 0;
        while (i < data.size() && data.get(i).getShowAtTime() <= item.getShowAtTime()) i++;
        data.add(i, item);
        // Behind the cursor it would never enter, so it enters now; otherwise the next frame
        // takes it when its time has come.
        if (i < cursor) {
            cursor++;
            enter(item, 0);
        }
        view.invalidate();
    }

    /** Starts (or resumes) the clock at playTime (ms of the video). */
    public void start(long playTime) {
        if (Math.abs(playTime - currentPlayTime()) > 1000) {
            onScreen.clear();
            seek(playTime);
        }
        this.playTime = playTime;
        clockAt = SystemClock.uptimeMillis();
        lastFrame = playTime;
        playing = true;
        view.postInvalidateOnAnimation();
    }

    public void pause() {
        playTime = currentPlayTime();
        playing = false;
    }

    /** Stops the clock and empties the screen; the items stay. */
    public void stop() {
        pause();
        onScreen.clear();
        view.invalidate();
    }

    /** Drops the items and empties the screen. */
    public void clear() {
        data.clear();
        onScreen.clear();
        cursor = 0;
        view.invalidate();
    }

    /** CMD_PAUSE_ITEM holds an item where it is on screen; CMD_RESUME_ITEM lets it move on. */
    public void executeCommand(int what, DanmakuData item) {
        for (Item shown : onScreen) {
            if (shown.data == item) {
                if (what == CMD_PAUSE_ITEM) shown.paused = true;
                else if (what == CMD_RESUME_ITEM) shown.paused = false;
            }
        }
        view.invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    public long currentPlayTime() {
        return playing ? playTime + SystemClock.uptimeMillis() - clockAt : playTime;
    }

    private void seek(long time) {
        cursor = 0;
        while (cursor < data.size() && data.get(cursor).getShowAtTime() < time) cursor++;
    }

    /** Puts [item] on screen as if it had been moving for [elapsed] ms. */
    private void enter(DanmakuData item, long elapsed) {
        Item shown = new Item(item, freeLine());
        shown.elapsed = elapsed;
        onScreen.add(shown);
    }

    private int freeLine() {
        int lines = config.getScroll().getLineCount();
        float[] tail = new float[lines];
        for (Item item : onScreen) {
            if (item.line < lines) tail[item.line] = Math.max(tail[item.line], item.rect.right);
        }
        int best = 0;
        for (int i = 0; i < lines; i++) if (tail[i] < tail[best]) best = i;
        return best;
    }

    /** Moves the items on by the play time passed since the last frame, then draws them. */
    public void draw(Canvas canvas) {
        int width = view.getWidth();
        long now = currentPlayTime();
        long step = Math.max(0L, now - lastFrame);
        long moveTime = config.getScroll().getMoveTime();
        // Every item scrolls here, whatever its layerType, unlike the engine, which puts each item
        // on the layer that layerType names.
        while (cursor < data.size() && data.get(cursor).getShowAtTime() <= now) {
            DanmakuData item = data.get(cursor++);
            // The step below brings it to now - showAtTime.
            if (item.getShowAtTime() > now - moveTime) enter(item, lastFrame - item.getShowAtTime());
        }
        lastFrame = now;
        float size = config.getText().getSize();
        paint.setTextSize(size);
        for (int i = onScreen.size() - 1; i >= 0; i--) {
            Item item = onScreen.get(i);
            if (!item.paused) item.elapsed += step;
            if (item.elapsed >= moveTime || item.line >= config.getScroll().getLineCount()) {
                onScreen.remove(i);
                continue;
            }
            String text = item.data instanceof TextData ? ((TextData) item.data).getText() : null;
            if (text == null) text = "";
            float textWidth = paint.measureText(text);
            float x = width - (width + textWidth) * item.elapsed / moveTime;
            float top = config.getScroll().getMarginTop()
                    + item.line * (size + config.getScroll().getLineMargin());
            item.rect.set(x, top, x + textWidth, top + size);
            paint.setColor(item.data instanceof TextData ? ((TextData) item.data).getTextColor() : Color.WHITE);
            canvas.drawText(text, x, top + size - paint.descent(), paint);
        }
        if (playing) view.postInvalidateOnAnimation();
    }

    /** The item drawn at (x, y), or null. */
    public Item itemAt(float x, float y) {
        for (int i = onScreen.size() - 1; i >= 0; i--) {
            if (onScreen.get(i).rect.contains(x, y)) return onScreen.get(i);
        }
        return null;
    }
}
