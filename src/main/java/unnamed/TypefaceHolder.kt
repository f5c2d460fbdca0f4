package unnamed

import android.graphics.Typeface
import androidx.compose.runtime.State

public class TypefaceHolder(
    val state: State<@kotlin.UnsafeVariance Any>,
    val parent: TypefaceHolder?,
) {
    /**
     * Read once at construction. typeface always returns this captured value, not the state's
     * current value.
     */
    val cached = this.state.value

    public val typeface: Typeface get() = this.cached as Typeface

    // Stale once this state, or any parent's, no longer holds the instance captured at creation
    public val isStale: Boolean get() {
        // This is an identity check, so an equal but new instance still counts as stale.
        if (this.state.value === this.cached) {
            val ph = this.parent
            if (ph == null || !ph.isStale) {
                return false
            }
        }
        return true
    }

}
