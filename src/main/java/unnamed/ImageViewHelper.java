/*
 * Applies image attributes and tint to one ImageView. loadAttributes reads the styled attributes
 * once, sets a drawable from a resource id when the view has none, and sets the tint list and
 * mode. setImageResourceCompat swaps the drawable by id, and applyImageTint reapplies the stored
 * TintInfo to whatever drawable the view shows at that moment.
 */
package unnamed;

import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
    public final ImageView imageView;
    /**
     * When this is null, applyImageTint leaves the drawable untinted.
     */
    public TintInfo imageTint;
    public int imageResId = 0;

    public ImageViewHelper(ImageView view) {
        this.imageView = view;
    }

    /**
     * Runs DrawableHelper.fixDrawable and then the tint on the current drawable, matching the tint
     * to the view's current drawable state. With no drawable it does nothing.
     */
    public final void applyImageTint() {
        ImageView view = this.imageView;

        Drawable drawable = view.getDrawable();

        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }
        if (drawable != null) {
            TintInfo tintInfo = this.imageTint;
            if (tintInfo != null) {
                TintApplier.applyTint(drawable, tintInfo, view.getDrawableState());
            }
        }
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView view = imageView;

        Context context = view.getContext();

        int id = 0;
        int[] array = StyleableAttrs.IMAGE_VIEW;
        TintTypedArray styledAttributes1 = TintTypedArray.obtainStyledAttributes(context, attrs, array, defStyleAttr);
        // Records the attribute data on the view, using the same attribute array and typed array,
        // before any value is read.
        ViewCompat.saveAttributeData(view, view.getContext(), array, attrs, styledAttributes1.typedArray, defStyleAttr, 0);

        try {
            Drawable drawable = view.getDrawable();
            TypedArray a = styledAttributes1.typedArray;

            // Index 1 is consulted only when no drawable is set yet, and the default of -1 marks a
            // missing resource id.
            if (drawable == null && (id = a.getResourceId(1, -1)) != -1) {
                drawable = DependencyModule.getDrawable(view.getContext(), id);

                if (drawable != null) {
                    view.setImageDrawable(drawable);
                }
            }

            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }

            // Indexes 2 and 3 are applied only when present in the XML or style, so an absent tint
            // leaves the view's current tint alone.
            if (a.hasValue(2)) {
                ImageTintSetter.setTintList(view, styledAttributes1.getTintList(2));
            }

            if (a.hasValue(3)) {
                ImageTintSetter.setTintMode(view, DrawableHelper.parseTintMode(a.getInt(3, -1), null));
            }
        } finally {
            // Recycling sits in finally so the typed array is returned even if a lookup throws.
            styledAttributes1.recycle();
        }
    }

    public final void setImageResourceCompat(int imgResourceId) {
        ImageView view = imageView;
        Drawable drawable;
        // Id 0 clears the image instead of looking up a resource.
        if (imgResourceId != 0) {
            drawable = DependencyModule.getDrawable(view.getContext(), imgResourceId);

            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            view.setImageDrawable(drawable);
        } else {
            view.setImageDrawable((Drawable) null);
        }
        // Tint is reapplied after every swap, including clearing.
        applyImageTint();
    }
}
