/*
 * Wraps another TransformationMethod and, after it has run, replaces emoji in the text through
 * EmojiCompat, but only once EmojiCompat has finished loading. Focus changes go straight to the
 * wrapped method, and a null delegate is allowed and skipped.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Layout previews get the raw text, skipping both the delegate and EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // While loading is pending or has failed, the text is returned as the delegate left it. A
        // null result from the delegate is also returned unchanged.
        if (charSequence == null || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return charSequence;
        }
        EmojiCompat emoji = EmojiCompat.get();
        // Processes the whole range from 0 to length with no cap on the number of emoji replaced,
        // using the default replace strategy.
        return emoji.process(charSequence, 0, charSequence.length(), Integer.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
