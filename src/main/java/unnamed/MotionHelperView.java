package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint helper whose setProgress records a progress value and, when it references ids, looks
 * them up among the parent layout's views.
 */
public final class MotionHelperView extends androidx.constraintlayout.widget.b implements MotionLayout.h {
    public boolean secondStyledFlag;
    public boolean firstStyledFlag;
    public float progress;
    public View[] views;

    public float getProgress() {
        return this.progress;
    }

    @Override // androidx.constraintlayout.widget.b
    public final void i(AttributeSet attributeSet) {
        super.i(attributeSet);
        if (attributeSet != null) {
            int[] attrs = StyleableAttrs.motionHelper;
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet, attrs);
            int indexCount = styledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = styledAttributes.getIndex(i);
                // Index 1 feeds secondStyledFlag and index 0 feeds firstStyledFlag. Other indices
                // are skipped, and the current field value is the fallback.
                if (index == 1) {
                    this.secondStyledFlag = styledAttributes.getBoolean(index, this.secondStyledFlag);
                } else if (index == 0) {
                    this.firstStyledFlag = styledAttributes.getBoolean(index, this.firstStyledFlag);
                }
            }
            styledAttributes.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        int count = this.b;
        if (count > 0) {
            // resolve the referenced ids to views of the parent layout
            ConstraintLayout parent = (ConstraintLayout) getParent();
            View[] current = this.t;
            // The array is reallocated only when absent or its length no longer matches, so
            // repeated calls reuse it.
            if (current == null || current.length != this.b) {
                this.t = new View[this.b];
            }
            for (int i = 0; i < this.b; i++) {
                int id = this.a[i];
                this.t[i] = parent.c(id);
            }
            // views and t end up as the same array, so writes through either show in both.
            this.views = this.t;
            for (int i = 0; i < this.b; i++) {
                View view = this.views[i];
            }
        } else {
            ViewGroup viewGroup = (ViewGroup) getParent();
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof MotionHelperView) {
                }
            }
        }
    }

    protected MotionHelperView() {
        super(null);
    }
}
