/*
 * Wraps a fixed Boolean as a read-only Compose State whose value cannot change.
 */
package unnamed

import androidx.compose.runtime.State

internal class BooleanState(override val value: Boolean) : State<Boolean>
