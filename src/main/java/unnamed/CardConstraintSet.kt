package unnamed

/**
 * ImageCard's inline constraint set, built from its scope (`remember { CardConstraintSet(scope) }`) as
 * NetworkAwareContent builds [InlineConstraintSet] from its own: the same library set.
 */
fun CardConstraintSet(scope: CardLayoutScope): androidx.constraintlayout.compose.ConstraintSet =
    InlineConstraintSet(scope)
