/*
 * A shared composable function that emits nothing when invoked.
 */
package unnamed

import androidx.compose.runtime.Composable

data object EmptyComposable : @Composable () -> Unit {

    @Composable
    override fun invoke() {}
}
