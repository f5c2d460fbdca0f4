package unnamed

/** The text selection ([Selection]) under the name the text layout code uses. */
typealias Selection2 = Selection
