package unnamed

/** One side's border: stroke width and colour. */
typealias BorderSide = BorderStyle
