package unnamed

/** The edit commands' buffer (text, selection, composition): [EditBuffer]. */
typealias TextEditBuffer = EditBuffer
