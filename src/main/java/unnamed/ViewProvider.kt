/*
 * A ViewStateListener that also exposes a view of type T.
 */
package unnamed

import android.view.View

public interface ViewProvider<T : View> : ViewStateListener {
    public val view: T
}
