/*
 * Refreshes the filter chips, then always hides the bottom sheet.
 */
package unnamed

internal suspend fun filterStateEffect(filterState: FilterChipsManager, bottomSheetScope: BottomSheetScope) {
    filterState.refreshChips()
    bottomSheetScope.hideSheet()
}
