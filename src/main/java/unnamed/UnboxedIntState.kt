/*
 * Presents a DerivedState<Int> as a State<Int>. Each read of value goes through to baseState, and
 * toString shows the wrapped state and the identity hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.DerivedState

internal class UnboxedIntState(
    @JvmField val baseState: DerivedState<Int>,
) : State<Int> {
    override fun toString(): String {
        return "UnboxedIntState(baseState=$baseState)@${hashCode()}"
    }

    override val value: Int
        get() = baseState.value
}
