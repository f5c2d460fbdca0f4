/*
 * RootBinding whose root view is the ConstraintLayout passed at construction, returned unchanged
 * by every getRoot() call.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewRootHolder implements RootBinding {
    public final ConstraintLayout layout;

    public ViewRootHolder(ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
