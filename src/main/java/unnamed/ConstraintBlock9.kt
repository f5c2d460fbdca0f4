/*
 * Invoked with a ConstraintScope, it calls applyDefaultPadding on the scope's start with
 * farPreviousAnchor and on its end with previousAnchor.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference as ScrollAnchorState

class ConstraintBlock9 (private val constraintRef: ScrollAnchorState) : Function1<ConstraintScope, Unit> {

  override fun invoke(m: ConstraintScope) {
    applyDefaultPadding(m.start, constraintRef.farPreviousAnchor)

    applyDefaultPadding(m.end, constraintRef.previousAnchor)
  }

}
