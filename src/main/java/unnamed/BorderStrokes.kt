package unnamed

/** Foundation's border strokes ([Borders]) under the name the quick action chips call. */
typealias BorderStrokes = Borders
