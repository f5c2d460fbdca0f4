package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The bottom sheet's fixed colours. The close icon stands in the strip above the sheet's rounded top, on the dimmed
 * scrim, so it is white there (the brand's fixed white, [AppColors.white]) to stay visible.
 */
object SheetColors {
    val closeIconTint: Color = AppColors.white
}
