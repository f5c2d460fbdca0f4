/*
 * Requires implementers to expose one read-only androidx Lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle

interface LifecycleOwner2 {
    val lifecycle: Lifecycle
}
