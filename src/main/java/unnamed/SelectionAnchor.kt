package unnamed

/** Where a selection handle is anchored: at the left or right end of the selection, or at a collapsed cursor. */
enum class SelectionAnchor { Left, Middle, Right }
