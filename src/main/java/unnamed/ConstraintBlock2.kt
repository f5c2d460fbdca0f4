/*
 * Ties a layout element to its parent: its start to the parent's start, its top to the parent's
 * top with a margin of 10, and its end to the parent's end.
 */
package unnamed

object ConstraintBlock2 : (ConstraintScope) -> Unit {
        override fun invoke(scope: ConstraintScope) {
            val start = scope.start
            val parent = scope.parent
            VerticalAnchorLinker.linkTo(start, parent.start)
            val parentTop = parent.top
            HorizontalAnchorLinker.linkTo(scope.top, parentTop, 10)
            val parentEnd = parent.end
            VerticalAnchorLinker.linkTo(scope.end, parentEnd)
        }
    }
