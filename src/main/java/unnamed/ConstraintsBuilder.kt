/*
 * Constrains the scope's top to the bottom of refs and its start to the start of refs, each with a
 * zero margin.
 */
package unnamed

object ConstraintsBuilder : Function1<LayoutConstrainScope, Unit> {

    override fun invoke(
        constrainScope: LayoutConstrainScope,
    ) {
        val top = constrainScope.top
        val refs = constrainScope.refs
        VerticalAnchorLinks.applyAnchor(top, refs.bottom, 0.0f, 6)
        val start = refs.start
        HorizontalAnchorLinks.applyAnchor(constrainScope.start, start, 0.0f, 6)
    }
}
