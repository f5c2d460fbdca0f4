/*
 * Abstract holder of a mutable Boolean Compose state, with a refresh hook that subclasses
 * implement.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class BooleanStateSource {
    public abstract MutableState<Boolean> state();

    public abstract void refresh();
}
