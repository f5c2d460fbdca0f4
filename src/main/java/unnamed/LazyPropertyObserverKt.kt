/*
 * Composable that remembers state for a property and passes PropertyObserverContent a remembered
 * lambda, under a fixed key, built from the registry, modifier, function and that state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.reflect.KProperty0

@Composable
fun observeProperty(property: KProperty0<*>, modifier: Modifier, registry: EventRegistry, function: Function2<*, *, *>) {
    val state = rememberMutableState(property)
    PropertyObserverContent(
        rememberComposableLambda(
            -1488997347,
            androidx.compose.foundation.lazy.layout.c(registry, modifier, function, state),
        ),
    )
}
