package unnamed

import androidx.compose.ui.d

public interface ModifierResolver : d.b {
    /**
     * Returns Any, so callers cast the result to the type they expect.
     */
    public fun resolve(density: Density, value: Any): Any
}
