// Stand-in for Toaster's toast style interface (com.hjq.toast.config): makes the view a toast shows.
package com.hjq.toast.config;

import android.content.Context;
import android.widget.TextView;

public interface IToastStyle {
    /** A TextView styled for a toast; its text is set when shown. */
    TextView createView(Context context);
}
