package unnamed

/**
 * How a flow layout treats the items that don't fit (Compose's FlowLayoutOverflow, whose constructor is
 * internal): [kind], the lines and cross-axis size from which a collapse indicator shows, and the
 * indicators' getters. [ClipModifier] is its Clip form.
 */
open class EffectModifier(
    val kind: Kind,
    val minLinesToShowCollapse: Int,
    val minCrossAxisSizeToShowCollapse: Int,
    val seeMoreGetter: Function1<*, *>?,
    val collapseGetter: Function1<*, *>?,
) {
    enum class Kind { Visible, Clip, ExpandIndicator, ExpandOrCollapseIndicator }
}
