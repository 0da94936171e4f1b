// Stand-in for the CircularAnim library (top.wefor.circularanim.CircularAnim): a reveal before changing screens, here without the reveal.
package top.wefor.circularanim;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * fullActivity(activity, view)...go(listener): the reveal from the view is left out; the
 * listener's onAnimationEnd runs at once.
 */
public class CircularAnim {

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder();
    }

    public static class FullActivityBuilder {
        /** Colour or image the reveal would fill the screen with. */
        public FullActivityBuilder colorOrImageRes(int colorOrImageRes) {
            return this;
        }

        public FullActivityBuilder drawable(Drawable drawable) {
            return this;
        }

        public void go(OnAnimationEndListener listener) {
            if (listener != null) listener.onAnimationEnd();
        }
    }
}
