package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Static helpers for the tint, scale type and click state of icons in a TextInputLayout.
 */
public final class TextInputIconHelper {
    /** Maps a scale type value to an {@link ImageView.ScaleType}; unknown values give CENTER. */
    public static ImageView.ScaleType scaleTypeOf(int scaleTypeInt) {
        // Value 4 has no case of its own, so it falls to CENTER along with every other unlisted
        // value.
        switch (scaleTypeInt) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Re-applies a stateful {@code iconTintList} to the icon in {@code iconView}, using the combined
     * drawable state of the layout and the icon.
     */
    public static void applyIconTintState(
            TextInputLayout textInputLayout,
            CheckableImageButton iconView,
            ColorStateList iconTintList) {
        Drawable icon = iconView.getDrawable();

        // Only a stateful tint list is applied again. A null drawable, a null list or a
        // non-stateful list leaves the icon untouched.
        if (iconView.getDrawable() != null && iconTintList != null && iconTintList.isStateful()) {
            int[] textInputState = textInputLayout.getDrawableState();
            int[] iconState = iconView.getDrawableState();
            int textInputStateLength = textInputState.length;
            // The layout's states come first, then the icon's. For example, lengths 3 and 2 give 5
            // slots, with the icon states at indices 3 and 4.
            int[] combinedStateSet =
                    Arrays.copyOf(textInputState, textInputStateLength + iconState.length);
            System.arraycopy(
                    iconState,
                    0,
                    combinedStateSet,
                    textInputStateLength,
                    iconState.length);
            // If no entry matches the combined state, the list's default color is used.
            int color = iconTintList.getColorForState(combinedStateSet, iconTintList.getDefaultColor());
            // The drawable is mutated so the new tint does not spread to other drawables that
            // share its state.
            Drawable tintedIcon = icon.mutate();
            // The tint is fixed to one color for the current state, so this method must run again
            // whenever that state changes.
            tintedIcon.setTintList(ColorStateList.valueOf(color));
            iconView.setImageDrawable(tintedIcon);
        }
    }

    /** Applies the {@code iconTintList} to the drawable of {@code iconView}. */
    public static void applyIconTint(
            TextInputLayout textInputLayout,
            CheckableImageButton iconView,
            ColorStateList iconTintList,
            PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // The drawable is mutated before tinting so the tint stays on this icon's drawable.
            icon = icon.mutate();

            if (iconTintList != null && iconTintList.isStateful()) {
                int[] textInputState = textInputLayout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int textInputStateLength = textInputState.length;
                int[] combinedStateSet =
                        Arrays.copyOf(textInputState, textInputStateLength + iconState.length);
                System.arraycopy(
                        iconState,
                        0,
                        combinedStateSet,
                        textInputStateLength,
                        iconState.length);
                icon.setTintList(
                        ColorStateList.valueOf(
                                iconTintList.getColorForState(
                                        combinedStateSet, iconTintList.getDefaultColor())));
            } else {
                // A non-stateful list is applied as is, and a null list clears the tint.
                icon.setTintList(iconTintList);
            }

            // A null mode keeps the drawable's current tint mode.
            if (iconTintMode != null) {
                icon.setTintMode(iconTintMode);
            }
        }
        // mutate() may return another instance, so it is set back on the view. A null icon matches
        // a null drawable and causes no call.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Updates the icon's clickable, focusable and long clickable state based on whether it has a
     * {@link View.OnClickListener} or a {@link View.OnLongClickListener}.
     *
     * <p>The icon is made clickable if there is a click listener set on it. The icon is made focusable
     * if either a click or long click listener is set on it.
     */
    public static void updateIconClickable(
            CheckableImageButton icon, View.OnLongClickListener longClickListener) {
        boolean hasOnClickListener = icon.hasOnClickListeners();
        boolean hasOnLongClickListener = longClickListener != null;
        boolean hasIconClickAction = hasOnClickListener || hasOnLongClickListener;
        // The icon is focusable if it has either listener, but clickable and pressable only with a
        // click listener.
        icon.setFocusable(hasIconClickAction);
        icon.setClickable(hasOnClickListener);
        icon.setPressable(hasOnClickListener);
        icon.setLongClickable(hasOnLongClickListener);
        // An icon without a click or long click action is not important for accessibility.
        icon.setImportantForAccessibility(
                hasIconClickAction
                        ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
