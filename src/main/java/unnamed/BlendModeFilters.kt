/*
 * Converts between a color-and-mode pair and a platform BlendModeColorFilter. toAndroidFilter runs
 * a guard check first, then turns the Long color into ARGB and the Int into a BlendMode, and the
 * factory builds the filter from these. toComposeFilter goes the other way: it reads the color and
 * mode from an existing filter and maps the mode enum to its number.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter

/**
 * Конвертеры для фильтров цвета.
 */
object BlendModeFilters {
    /**
     * Создаёт платформенный фильтр из цвета и режима наложения.
     */
    fun toAndroidFilter(color: Long, blendMode: Int): BlendModeColorFilter {
        // The check runs before any conversion, so if it throws, no filter is created.
        BlendModeFilterGuard.check()
        return BlendModeFilterFactory.create(
            ColorConverter.toArgb(color),
            BlendModes.toBlendMode(blendMode)
        )
    }

    /**
     * Конвертирует платформенный фильтр во внутреннее представление.
     */
    fun toComposeFilter(blendMode: BlendModeColorFilter): ComposeBlendModeFilter {
        // The source filter itself is passed as the last argument, next to the decoded color and
        // the mode number.
        return ComposeBlendModeFilter(
            ColorConverter.fromArgb(blendMode.color),
            // Номер режима наложения; SRC_OVER и неизвестные режимы дают 3.
            when (blendMode.mode) {
                BlendMode.CLEAR -> 0
                BlendMode.SRC -> 1
                BlendMode.DST -> 2
                BlendMode.DST_OVER -> 4
                BlendMode.SRC_IN -> 5
                BlendMode.DST_IN -> 6
                BlendMode.SRC_OUT -> 7
                BlendMode.DST_OUT -> 8
                BlendMode.SRC_ATOP -> 9
                BlendMode.DST_ATOP -> 10
                BlendMode.XOR -> 11
                BlendMode.PLUS -> 12
                BlendMode.MODULATE -> 13
                // For example, a filter with BlendMode.SCREEN yields number 14.
                BlendMode.SCREEN -> 14
                BlendMode.OVERLAY -> 15
                BlendMode.DARKEN -> 16
                BlendMode.LIGHTEN -> 17
                BlendMode.COLOR_DODGE -> 18
                BlendMode.COLOR_BURN -> 19
                BlendMode.HARD_LIGHT -> 20
                BlendMode.SOFT_LIGHT -> 21
                BlendMode.DIFFERENCE -> 22
                BlendMode.EXCLUSION -> 23
                BlendMode.MULTIPLY -> 24
                BlendMode.HUE -> 25
                BlendMode.SATURATION -> 26
                BlendMode.COLOR -> 27
                BlendMode.LUMINOSITY -> 28
                else -> 3
            },
            blendMode
        )
    }
}
