package unnamed

/** Hides the sheet's content by scrolling it back to the start (as ShowAllChipsAction does). */
suspend fun BottomSheetScope.hideSheet() {
    animateScrollTo(0)
}
