package unnamed

/**
 * Material 3 dp constants as plain Floats (dp values), under the lost name that five token objects read
 * them by (R8 merged them into one holder): the button's height and icon size and its elevations
 * (ButtonDefaults2, ButtonTokens), the card's spacing, width and icon size (CardTokens), a default
 * size (DimensionConstants2) and the menu's shadow elevation (ShapeTokens, PaddingDefaults). The values
 * are Material 3's defaults; the tree gives none.
 */
object ColorScheme4 {
    /** The button container's height (Material 3: 40 dp). */
    val containerSize = 40f

    /** The icon size of buttons and cards (Material 3: 18 dp). */
    val iconSize = 18f

    /** The button's elevation, enabled and disabled (Material 3 level 0: 0 dp). */
    val containerLevel = 0f
    val disabledLevel = 0f

    /** The small spacing (8 dp). */
    val smallSpacing = 8f

    /** The minimum width (58 dp). */
    val minWidth = 58f

    /** The default size (24 dp, Material 3's icon size). */
    val defaultSize = 24f

    /** Read only to initialise the holder (Constants4). */
    val value = 0f

    /**
     * Read as ShapeTokens.cornerRadius -> PaddingDefaults.mediumSpacing, the menu surface's
     * shadow elevation (ToggleSurfaces, the tree's DropdownMenu): Material 3 MenuTokens'
     * ContainerElevation, level 2 = 3 dp.
     */
    val radius = 3f
}
