/*
 * Pre-draw listener that copies the rotation of b's field v into its field o, calling p only when
 * that rotation differs from the last value seen. Returning true lets every draw proceed.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final com.google.android.material.floatingactionbutton.b fab;

    public FabRotationListener(com.google.android.material.floatingactionbutton.b fabImpl) {
        this.fab = fabImpl;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.b fabImpl = this.fab;
        float rotation = fabImpl.v.getRotation();
        if (fabImpl.o != rotation) {
            fabImpl.o = rotation;
            fabImpl.p();
        }
        return true;
    }
}
