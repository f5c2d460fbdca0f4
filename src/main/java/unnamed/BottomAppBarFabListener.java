/*
 * When the floating action button callback fires, moves the button sideways to the offset the
 * bottom app bar computes for the stored mode, then shows it.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int mode;

    public BottomAppBarFabListener(BottomAppBar bottomAppBar, int mode) {
        this.bottomAppBar = bottomAppBar;
        this.mode = mode;
    }

    @Override // FloatingActionButton.a
    public final void a(FloatingActionButton floatingActionButton) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        floatingActionButton.setTranslationX(bottomAppBar.D(this.mode));
        // The show listener gets the bar back through this object, so it needs no reference of its
        // own.
        floatingActionButton.show(new FabShowListener(this));
    }
}
