package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The welcome screen's first button (ActionButtonsContent): directly below the logo, spanning the
 * parent from start to end (the button's own modifier adds its 20 dp top and 12 dp side insets).
 */
class PrimaryButtonConstraints(
    private val logoRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(logoRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
