package unnamed

/**
 * A Material 3 elevation token as a plain Float (dp) under the lost holder name PaddingDefaults reads
 * it by. PaddingDefaults.smallSpacing is the default tonalElevation of the tree's dropdown menu
 * (ToggleSurfaces.AnimatedToggleSurface, material3's DropdownMenu: MenuDefaults.TonalElevation).
 */
object SpacingTokens {
    /** ElevationTokens.Level0: 0 dp. */
    val small: Float = 0f
}
