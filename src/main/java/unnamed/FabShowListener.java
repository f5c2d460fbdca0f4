/*
 * A visibility listener passed when the bottom app bar's button is shown. In onShown it reaches
 * the bar through the owning BottomAppBarFabListener, reads the static BottomAppBar.v0 and
 * null-checks the bar.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabShowListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBarFabListener listener;

    public FabShowListener(BottomAppBarFabListener listener) {
        this.listener = listener;
    }

    @Override // FloatingActionButton.OnVisibilityChangedListener
    public final void onShown(FloatingActionButton fab) {
        BottomAppBar bottomAppBar = this.listener.bottomAppBar;
        int i = BottomAppBar.v0;
        bottomAppBar.getClass();
    }
}
