/*
 * Holds a single shared set of curve values and ARGB colors, built once when ColorPalette is first
 * accessed. Kotlin runs the object's property initializers and init blocks strictly top to bottom
 * in source order. As a result, every CubicBezier and ColorConverter call below runs exactly once,
 * in the order written, before any property can be read. Only the val declarations are reachable
 * from outside.
 */
package unnamed

object ColorPalette {
  val primary = CubicBezier(0.2f, 0.0f, 0.0f, 1.0f)

  init {
    CubicBezier(0.3f, 0.0f, 0.8f, 0.15f)
  }

  val success = CubicBezier(0.05f, 0.7f, 0.1f, 1.0f)

  init {
    CubicBezier(0.4f, 0.0f, 0.2f, 1.0f)
    CubicBezier(0.4f, 0.0f, 1.0f, 1.0f)
    CubicBezier(0.0f, 0.0f, 0.2f, 1.0f)
  }

  val info = CubicBezier(0.0f, 0.0f, 1.0f, 1.0f)

  init {
    CubicBezier(0.2f, 0.0f, 0.0f, 1.0f)
    CubicBezier(0.3f, 0.0f, 1.0f, 1.0f)
    CubicBezier(0.0f, 0.0f, 0.0f, 1.0f)
  }


    // ------ GENERAL ------
    val white = ColorConverter.argb(0xFFFFFFFF)
    /**
     * whiteSurface passes the same literal as white but makes its own argb call, so the two values
     * stay separately named.
     */
    val whiteSurface = ColorConverter.argb(0xFFFFFFFF)

    val black = ColorConverter.argb(0xFF000000)

    // Conversions whose results are not kept
    init {
        // argb receives Long literals, because a hex literal like 0xB3FFFFFF is above
        // Int.MAX_VALUE (0x7FFFFFFF). argbInt receives literals whose top byte is below 0x80, such
        // as 0x4CFFFFFF, which fit in an Int.
        ColorConverter.argb(0xB3FFFFFF)
        ColorConverter.argbInt(0x4CFFFFFF)
        // This repeats the literal used for black; it is a separate call and does not reuse the
        // black property.
        ColorConverter.argb(0xFF000000)
        ColorConverter.argbInt(0x70000000)
        ColorConverter.argbInt(0x4C000000)
    }

    val darkBlue = ColorConverter.argb(0xFF063773)

    init {
        ColorConverter.argb(0xB3063773)
        ColorConverter.argb(0xCC063773)
        ColorConverter.argb(0xE6063773)
        ColorConverter.argb(0xFF005EA8)
        ColorConverter.argb(0xB3005EA8)
        ColorConverter.argb(0xFF015FA4)
    }

    val blue = ColorConverter.argb(0xFF0271C2)

    init {
        ColorConverter.argb(0xFFBBDEFB)
    }

    val slateBlue = ColorConverter.argb(0xFF4F719B)

    init {
        ColorConverter.argbInt(0x664F719B)
    }

    val lightBlue = ColorConverter.argb(0xFFECF7FD)

    init {
        ColorConverter.argbInt(0x26FF0000)
    }

    val red = ColorConverter.argb(0xFFC82C2D)

    init {
        ColorConverter.argb(0xFFFDEDDB)
        ColorConverter.argb(0xFFFFCDD2)
        ColorConverter.argb(0xFFC8E6C9)
        ColorConverter.argb(0xFF7AB61D)
        ColorConverter.argb(0xFF008300)
        ColorConverter.argb(0xFFF07C00)
        ColorConverter.argb(0xFFCA9E67)
        ColorConverter.argb(0xFFF6B800)
        ColorConverter.argb(0xFF666666)
        ColorConverter.argb(0xFF999999)
    }

    val darkGray = ColorConverter.argb(0xFF333333)

    init {
        ColorConverter.argb(0xFFDCDCDC)
    }

    val lightGray = ColorConverter.argb(0xFFEFEFF4)

    init {
        ColorConverter.argb(0xFFB4B4B4)
        ColorConverter.argb(0xFFB6CCE0)
        ColorConverter.argb(0xFFF4F4F4)
        ColorConverter.argbInt(0)
        ColorConverter.argb(0xFF009688)
        ColorConverter.argb(0xFF795548)
        ColorConverter.argb(0xFF692355)
    }
}
