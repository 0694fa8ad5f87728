/*
 * Stand-in for the androidx.databinding adapters' TextViewBindingAdapter (the runtime is not
 * served): sets the text, null included.
 */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
