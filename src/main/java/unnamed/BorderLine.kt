package unnamed

/** One side's border: stroke width and colour. */
typealias BorderLine = BorderStyle
