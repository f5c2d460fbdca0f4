/*
 * Describes the constraints for one layout element: its top is tied to constraintSet.nextAnchor
 * and its start to the parent's start, both through default-filling helpers.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstrainAnchors(val constraintSet: ScrollAnchorState) : Function1<ConstrainBlockScope, Unit> {
    override fun invoke(objectScope: ConstrainBlockScope) {
        LayoutDefaults4.applyWithDefaults(objectScope.top, constraintSet.nextAnchor, 16, 4)

        val padding = objectScope.parent.start
        DefaultsHelper.applyDefaultPadding(objectScope.start, padding, 0.0f, 6)
    }
}
