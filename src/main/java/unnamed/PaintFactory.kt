package unnamed

import android.graphics.Paint

/**
 * Enables dithering, bitmap filtering and anti-aliasing on every Paint created here.
 */
fun createPaint(): PaintAdapter =
    PaintAdapter(
        Paint(
            Paint.DITHER_FLAG or
                Paint.FILTER_BITMAP_FLAG or
                Paint.ANTI_ALIAS_FLAG,
        ),
    )
