/*
 * ConstraintHelper that can push its own visibility and elevation onto the views it references. i
 * reads two layout attributes and sets one flag for each. On attach, the helper looks up each of
 * the first b ids in a through the parent layout's c. It copies its visibility to those views and
 * adds its elevation to their translationZ. setVisibility and setElevation call d after the
 * superclass call. f delegates to e.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityConstraintHelper extends ConstraintHelper {
   public boolean applyVisibility;
   public boolean applyElevation;

   public VisibilityConstraintHelper(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void i(AttributeSet attrs) {
      super.i(attrs);
      // With null attrs, both flags keep their default false, and attaching changes no referenced
      // view.
      if (attrs != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.layoutAttrs);

         // Attributes 6 and 22 switch on propagation of visibility and elevation to the referenced views.
         for(int i = 0; i < array.getIndexCount(); ++i) {
            int id = array.getIndex(i);
            if (id == 6) {
               this.applyVisibility = true;
            } else if (id == 22) {
               this.applyElevation = true;
            }
         }

         // The TypedArray has to be recycled once it has been read.
         array.recycle();
      }

   }

   @Override
   public final void f(ConstraintLayout container) {
      e(container);
   }

   /**
    * The body is empty, so a subclass that adds no override gets no constraint changes.
    */
   public void applyConstraints(ConstraintSetRef ref, int mode, int size) {
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (this.applyVisibility || this.applyElevation) {
         ViewParent parent = this.getParent();
         // A parent that is not a ConstraintLayout gets nothing applied.
         if (parent instanceof ConstraintLayout) {
            ConstraintLayout layout = (ConstraintLayout) parent;
            int visibility = this.getVisibility();
            float elevation = this.getElevation();

            for(int i = 0; i < this.b; ++i) {
               View view = layout.c(this.a[i]);
               // An id with no matching view is skipped.
               if (view != null) {
                  if (this.applyVisibility) {
                     view.setVisibility(visibility);
                  }

                  // Elevation is added to the current translationZ, not set. For example,
                  // translationZ 2 with elevation 4 becomes 6, and each later attach adds 4 again.
                  // An elevation of zero or less leaves translationZ as it is.
                  if (this.applyElevation && elevation > 0.0F) {
                     view.setTranslationZ(view.getTranslationZ() + elevation);
                  }
               }
            }

         }
      }
   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      // d runs after the superclass has stored the new elevation.
      d();
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      // d runs after the superclass has stored the new visibility.
      d();
   }
}
