package unnamed

import android.graphics.Paint

/** Makes android Paints: with the given flags (a lazy initializer), or anti-aliased and wrapped for drawing. */
class PaintFactory(private val flags: Int) : () -> Paint {
    override fun invoke(): Paint = Paint(flags)

    companion object {
        /** A new anti-aliased paint in the adapter the draw scope uses. */
        @JvmStatic
        fun create(): PaintAdapter = PaintAdapter(Paint(Paint.ANTI_ALIAS_FLAG))

        @JvmStatic
        fun createPaint(): PaintAdapter = create()
    }
}
