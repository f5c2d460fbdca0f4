package unnamed

/** The text selection ([Selection]: two anchors and whether the handles crossed) under the name the handle code uses. */
typealias TextSelection = Selection
