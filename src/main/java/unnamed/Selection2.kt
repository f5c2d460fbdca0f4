package unnamed

/** The text selection ([Selection]) under the name the text layout code uses. */
typealias Selection2 = Selection

fun Selection2(startHandle: Selection.AnchorInfo, endHandle: Selection.AnchorInfo, handlesCrossed: Boolean): Selection2 =
    Selection(startHandle, endHandle, handlesCrossed)
