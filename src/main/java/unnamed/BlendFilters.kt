package unnamed

import androidx.compose.ui.graphics.Color

/** The platform blend-mode colour filter in the form ExpandableImageRow builds its tint with (as TileScreens does). */
object BlendFilters {
    fun blendModeFilter(mode: Int, color: Color): android.graphics.ColorFilter =
        PlatformFilters.blendFilter(mode, color.value.toLong())
}
