/*
 * A constraint helper that reads two boolean styled attributes at init and keeps a progress value.
 * Setting progress when the helper references ids resolves each id to a view of the parent
 * ConstraintLayout and caches those views in an array. The array is reused while its length
 * matches the id count. With no referenced ids, it walks the parent's children instead.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MotionHelperView extends androidx.constraintlayout.widget.ConstraintHelper {
    /**
     * Set from the styled attribute at index 1 during init. It keeps its prior value when that
     * attribute is absent from the XML.
     */
    public boolean secondStyledFlag;
    /**
     * Set from the styled attribute at index 0 during init. It keeps its prior value when that
     * attribute is absent.
     */
    public boolean firstStyledFlag;
    public float progress;
    public View[] views;

    public float getProgress() {
        return this.progress;
    }

    @Override // androidx.constraintlayout.widget.ConstraintHelper
    protected final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            int[] attrs = StyleableAttrs.motionHelper;
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attributeSet, attrs);
            // getIndexCount and getIndex visit only the attributes actually present, so missing
            // ones never overwrite the fields.
            int indexCount = styledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = styledAttributes.getIndex(i);
                if (index == 1) {
                    this.secondStyledFlag = styledAttributes.getBoolean(index, this.secondStyledFlag);
                } else if (index == 0) {
                    this.firstStyledFlag = styledAttributes.getBoolean(index, this.firstStyledFlag);
                }
            }
            // The TypedArray is returned for reuse after both values are read, and must not be
            // touched afterwards.
            styledAttributes.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // mCount is the number of referenced ids that ConstraintHelper holds in mIds.
        int count = this.mCount;
        if (count > 0) {
            // resolve the referenced ids to views of the parent layout
            ConstraintLayout parent = (ConstraintLayout) getParent();
            View[] current = this.views;
            // The array is rebuilt only when it is missing or sized for a different id count. For
            // example, going from 2 ids to 3 allocates a new array of length 3, while staying at 3
            // reuses it.
            if (current == null || current.length != this.mCount) {
                this.views = new View[this.mCount];
            }
            for (int i = 0; i < this.mCount; i++) {
                int id = this.mIds[i];
                this.views[i] = parent.getViewById(id);
            }
            // views holds the resolved views.
            this.views = this.views;
            for (int i = 0; i < this.mCount; i++) {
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
