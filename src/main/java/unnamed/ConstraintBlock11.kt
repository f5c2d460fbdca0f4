package unnamed

import androidx.compose.ui.unit.dp

class ConstraintBlock11(
    private val reference: ScrollAnchorState
) : Function1<m70, Unit> {
    override fun invoke(constrainAs: m70) {
        // Both offsets are negative: -4.dp from the vertical anchor and -10.dp from the horizontal
        // one.
        constrainAs.e.applyWithDefaults(reference.verticalAnchor, -4.dp, 4)
        constrainAs.d.applyDefaultPadding(reference.horizontalAnchor, -10.dp, 4)
    }
}
