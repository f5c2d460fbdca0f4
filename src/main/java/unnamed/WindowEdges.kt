package unnamed

/**
 * The window's left and right edges as absolute horizontal alignments (Compose's AbsoluteAlignment
 * Left / Right, which ignore the layout direction): the dropdown menu's last horizontal fallback
 * aligns the menu to one of them (HorizontalMarginAlignment).
 */
object WindowEdges {
    val Start: AbsoluteBiasAlignment.Horizontal = AbsoluteBiasAlignment.Horizontal(-1f)
    val End: AbsoluteBiasAlignment.Horizontal = AbsoluteBiasAlignment.Horizontal(1f)
}
