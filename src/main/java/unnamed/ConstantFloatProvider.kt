/*
 * A composable scope function that ignores its scope and returns the one MutableState<Float> it
 * was given at construction.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ConstantFloatProvider(val value: MutableState<Float>) : @Composable ComposeState.Scope.() -> MutableState<Float> {

    @Composable
    override fun invoke(p1: ComposeState.Scope): MutableState<Float> = value

}
