package unnamed

import androidx.compose.runtime.Composable

/**
 * Renders a piece of state as composable content. ComposableContentWrapper2 names this type
 * ContentRenderer; it is not the saveable-state ContentRenderer (render/dispose), so it stands
 * under its own name and is imported `as ContentRenderer` there.
 */
interface StateContentRenderer<T> {
    @Composable
    fun Content(state: T)
}
