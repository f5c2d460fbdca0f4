package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabShowListener extends FloatingActionButton.a {
    public final BottomAppBarFabListener listener;

    public FabShowListener(BottomAppBarFabListener listener) {
        this.listener = listener;
    }

    @Override // FloatingActionButton.a
    public final void b() {
        BottomAppBar bottomAppBar = this.listener.bottomAppBar;
        int i = BottomAppBar.v0;
        bottomAppBar.getClass();
    }
}
