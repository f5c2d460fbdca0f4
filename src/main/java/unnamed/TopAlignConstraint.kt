package unnamed

/**
 * Constraint block linking an anchor of the component to an anchor of its parent,
 * using the default margins.
 */
internal val TopAlignConstraint: ConstraintScope.() -> Unit = {
    top.linkTo(
        parent.top)
}
