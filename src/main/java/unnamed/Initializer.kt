package unnamed

/**
 * The value of [ScreenConfigBottomSheet.lazyHelper], made for its sheet on first access. Nothing reads that
 * value, so it only keeps the sheet it was made for.
 */
class Initializer(val sheet: ScreenConfigBottomSheet)
