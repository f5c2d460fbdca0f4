package unnamed

import androidx.compose.runtime.Composable

/**
 * Emits no UI; as a data object every use shares one instance.
 */
data object EmptyComposable : ComposableLambda {

    @Composable
    override fun invoke() {}
}
