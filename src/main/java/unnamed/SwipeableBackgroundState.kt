/*
 * Holds two looks for a swiped row's background, one active and one inactive. Each look has a
 * background color, an icon resource, an icon tint, a label and a label color; isActive is kept
 * alongside them. The data class gives value equality and copy, and the two ...Res properties
 * return the icon fields unchanged.
 */
package unnamed

data class SwipeableBackgroundState(
    val isActive: ActiveState,
    val activeBackgroundColor: ColorValue,
    val inactiveBackgroundColor: ColorValue,
    val activeIcon: Int,
    val inactiveIcon: Int,
    val activeIconTint: ColorValue,
    val inactiveIconTint: ColorValue,
    val activeIconLabel: String,
    val inactiveIconLabel: String,
    val activeIconLabelColor: ColorValue,
    val inactiveIconLabelColor: ColorValue
) {
    /** The icon drawables under the names StatusRow (the swiped row's background) reads them by. */
    val activeIconRes: Int get() = activeIcon
    /**
     * Same kind of alias as activeIconRes, returning the constructor value as it is.
     */
    val inactiveIconRes: Int get() = inactiveIcon

    /**
     * The printed name is SwipeableBackgroundStateHolder, not the class name; fields print in
     * constructor order, and the two ...Res aliases are left out.
     */
    override fun toString(): String =
        "SwipeableBackgroundStateHolder(isActive=$isActive, activeBackgroundColor=$activeBackgroundColor, " +
            "inactiveBackgroundColor=$inactiveBackgroundColor, activeIcon=$activeIcon, inactiveIcon=$inactiveIcon, " +
            "activeIconTint=$activeIconTint, inactiveIconTint=$inactiveIconTint, activeIconLabel=$activeIconLabel, " +
            "inactiveIconLabel=$inactiveIconLabel, activeIconLabelColor=$activeIconLabelColor, " +
            "inactiveIconLabelColor=$inactiveIconLabelColor)"
}
