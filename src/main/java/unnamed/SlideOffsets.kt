package unnamed

/**
 * The offset lambdas of the quote form's bottom bar (QuoteAttachmentsScreen: slideInVertically /
 * slideOutVertically around QuoteFormBottomBar). The bar sits at the bottom of the screen, so it
 * enters from below its own full height and leaves the same way.
 */

/** slideInVertically's initialOffsetY: starts one full height below. [index] is the compiled lambda's index (only 0 is used). */
class SlideInOffset(@Suppress("unused") private val index: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}

/** slideOutVertically's targetOffsetY: ends one full height below. */
class SlideOutOffset : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
