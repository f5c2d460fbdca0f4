/*
 * Connects a TextView to an EmojiTextHelper: loadFromAttributes reads one boolean from the view's
 * styled attributes and applies it, while setEnabledState and applyEnabled forward straight to the
 * helper.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final EmojiTextHelper helper;
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new EmojiTextHelper(textView);
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.TEXT_VIEW, i, 0);
        try {
            // Index 14 of the TEXT_VIEW styleable defaults to true when absent; recycle runs in
            // finally, so the TypedArray is returned even if reading throws.
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            } else {
                z = true;
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        applyEnabled(z);
    }

    public void setEnabledState(boolean z) {
        this.helper.setEnabledState(z);
    }

    public void applyEnabled(boolean z) {
        this.helper.applyEnabled(z);
    }
}
