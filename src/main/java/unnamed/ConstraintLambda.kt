/*
 * Applies the target refs' far previous anchor to start and the parent's to end, the target's
 * current and next anchors to top and bottom, then adds a preferWrap tag.
 */
package unnamed

internal class ConstraintLambda(
    private val parent: ConstraintRefs
) : (ConstraintScope) -> Unit {
    override fun invoke(m: ConstraintScope) {
        val targetRefs = m.refs

        m.start.applyDefaultPadding(targetRefs.farPreviousAnchor)
        m.end.applyDefaultPadding(parent.farPreviousAnchor)

        m.top.applyWithDefaults(
            targetRefs.currentAnchor,
        )

        m.bottom.applyWithDefaults(
            targetRefs.nextAnchor,
        )

        m.addTag(ConstraintTag("preferWrap"))
    }
}
