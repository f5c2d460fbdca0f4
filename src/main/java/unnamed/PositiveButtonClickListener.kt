package unnamed

/** The positive button's callback (as PositiveClickHolder holds it). */
typealias PositiveButtonClickListener = (Boolean) -> Unit
