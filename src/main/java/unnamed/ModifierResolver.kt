package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.d

public interface ModifierResolver : Modifier.Element {
    /**
     * Returns Any, so callers cast the result to the type they expect.
     */
    public fun resolve(density: Density, value: Any): Any
}
