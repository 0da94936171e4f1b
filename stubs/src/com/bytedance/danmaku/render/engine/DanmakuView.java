// Stand-in for the danmaku render engine's DanmakuView (com.bytedance.danmaku.render.engine): the view danmaku are drawn on.
package com.bytedance.danmaku.render.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.danmaku.render.engine.control.DanmakuController;

/**
 * Draws the items of its {@link DanmakuController}. A tap on an item goes to the controller's
 * item click listener; other touches pass through to the views below.
 */
public class DanmakuView extends View {
    private final DanmakuController controller = new DanmakuController(this);
    private DanmakuController.Item touched;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DanmakuController getController() {
        return controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        controller.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller.getItemClickListener() == null) return false;
        DanmakuController.Item item = controller.itemAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = item;
                return item != null;
            case MotionEvent.ACTION_UP:
                if (item != null && item == touched) {
                    controller.getItemClickListener().onDanmakuClick(
                            item.getData(), new RectF(item.getRect()), new PointF(event.getX(), event.getY()));
                }
                touched = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                touched = null;
                return true;
            default:
                return touched != null;
        }
    }
}
