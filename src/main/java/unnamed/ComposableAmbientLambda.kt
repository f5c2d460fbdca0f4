package unnamed

import androidx.compose.runtime.Composable

/** Composable content laid out in a column (a sheet's or a section's body), held as an object its callers hand on. */
interface ComposableAmbientLambda {
    @Composable
    fun ModifierTransform.invoke()
}
