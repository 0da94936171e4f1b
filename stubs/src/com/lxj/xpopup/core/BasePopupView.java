// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup shown in a dialog window on the activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Full-screen shade holding the popup's content, getImplLayoutId() inflated (popupImplView).
 * show() puts it in a {@link FullScreenDialog} on the activity: onCreate runs on the first show
 * only (isCreated is true after it), then beforeShow, and onShow once the dialog is up. dismiss()
 * closes it; onDismiss follows. A tap outside the content or the back key close it unless the
 * options say not to.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected View popupImplView;
    protected FullScreenDialog dialog;
    private boolean isCreated;
    private boolean touchOutside;
    private Runnable dismissWithRunnable;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(getShadowColor());
        if (context instanceof LifecycleOwner) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && dialog != null) dialog.dismiss();
            });
        });
    }

    /** Layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Makes the content view; by default getImplLayoutId() inflated. */
    protected View onCreateImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits in the shade when its layout says nothing. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Widest the content may be (px); 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Tallest the content may be (px); 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected int getShadowColor() {
        return 0x80000000;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isCreated() {
        return isCreated;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public FullScreenDialog getDialog() {
        return dialog;
    }

    /** The activity the popup's context belongs to, or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::show);
            return this;
        }
        Activity activity = getActivity();
        if (isShow() || (activity != null && activity.isFinishing())) return this;
        if (popupImplView == null) {
            popupImplView = onCreateImplView();
            ViewGroup.LayoutParams params = popupImplView.getLayoutParams();
            LayoutParams lp = params == null ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : params instanceof LayoutParams ? (LayoutParams) params : new LayoutParams(params);
            if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = getPopupGravity();
            addView(popupImplView, lp);
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!isCreated) {
            onCreate();
            isCreated = true;
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);
        beforeShow();
        if (dialog == null) dialog = new FullScreenDialog(getContext()).setContent(this);
        dialog.show();
        // onShow and its callback run on the next frame after the dialog is shown, with no
        // animation, whereas in XPopup they follow the end of the popup's show animation.
        post(() -> {
            if (!isShow()) return;
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
            if (popupInfo.autoOpenSoftInput) openSoftInput();
        });
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            dismissWithRunnable = null;
            return;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        // The dialog closes at once with no dismiss animation, so onDismiss, the callback and any
        // dismissWith runnable all run within this call, whereas XPopup runs them after its
        // dismiss animation ends.
        dialog.dismiss();
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) runnable.run();
    }

    /** Closes the popup, then runs [runnable]. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    void onBackPressedInternal() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    private void openSoftInput() {
        EditText editText = firstEditText(popupImplView);
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean insideContent(MotionEvent event) {
        if (popupImplView == null) return false;
        Rect rect = new Rect();
        popupImplView.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchOutside = !insideContent(event);
                break;
            case MotionEvent.ACTION_UP:
                if (touchOutside && !insideContent(event)) {
                    if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                    if (popupInfo.isDismissOnTouchOutside) dismiss();
                }
                touchOutside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchOutside = false;
                break;
        }
        return true;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        if (child == popupImplView) {
            int maxWidth = getMaxWidth(), maxHeight = getMaxHeight();
            if (maxWidth > 0 && MeasureSpec.getSize(widthSpec) > maxWidth) {
                widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthSpec));
            }
            if (maxHeight > 0 && MeasureSpec.getSize(heightSpec) > maxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightSpec));
            }
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }
}
