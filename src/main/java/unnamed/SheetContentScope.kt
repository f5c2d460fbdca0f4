package unnamed

/** A bottom sheet's content scope (a column), under the name the mover's sheets use. */
typealias SheetContentScope = BottomSheetContentScope
