package unnamed

/**
 * The filter header's menu button click (ImageButtonContent, kind 1): opens the filter and search panel of
 * [state], as the filter icon's click expands it.
 */
class Brush1Shared(private val state: FilterHeaderState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.filtersAndSearchExpanded.value = true
    }
}
