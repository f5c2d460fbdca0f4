package unnamed

/**
 * The labelled-options dropdown state in the form the profile's company-size dropdowns build it
 * (TabSelectorScreen, ScreenStateTabs: `DropdownState(labels.toMutableList(), 14) { index -> ... }`,
 * then `selectedIndex.value = ...` and DropdownMenuPopup(state, ...)): the options / selected index /
 * index callback state is [DropdownState2]. [flags] is the callers' second argument (14 at both
 * call sites); nothing in the tree reads it.
 */
fun DropdownState(
    options: MutableList<String>,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    onIndexChanged: (Int) -> Unit,
): DropdownState2 = DropdownState2(options, onIndexChanged)
