/*
 * Wraps a scrollbar drawer as a one-argument function that first dismisses the given scope and
 * then draws into it.
 */
package unnamed

internal class DrawContentWrapper(
    private val drawer: ScrollbarDrawer,
    private val isVisible: Boolean,
    private val isClipped: Boolean,
    private val color: Long,
    private val state: AnimatableState<Float, *>,
) : Function1<Dismissible, Unit> {

    override fun invoke(scope: Dismissible) {
        scope.dismiss();
        // Alpha is passed as a property reference, so the drawer reads the state's value whenever
        // it asks for it.
        drawer.invoke(
            /* scope = */ scope,
            /* visible = */ isVisible,
            /* clipped = */ isClipped,
            /* color = */ androidx.compose.ui.graphics.Color(color),
            /* getAlpha = */ state::value,
        );
    }
}
