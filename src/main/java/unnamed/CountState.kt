/*
 * Narrows Compose `State` to an `Int` count.
 */
package unnamed

import androidx.compose.runtime.State

interface CountState : State<Int> {
    override val value: Int
}
