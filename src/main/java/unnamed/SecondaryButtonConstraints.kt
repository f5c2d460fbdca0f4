package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The welcome screen's second button (ActionButtonsContent): stacked directly below the primary
 * button, spanning the parent from start to end (the button's own modifier adds its 4 dp top and
 * 12 dp side insets).
 */
class SecondaryButtonConstraints(
    private val primaryButtonRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(primaryButtonRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
