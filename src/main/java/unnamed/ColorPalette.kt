package unnamed

internal object ColorPalette {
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

  /**
   * With control points at (0,0) and (1,1), this curve is linear.
   */
  val info = CubicBezier(0.0f, 0.0f, 1.0f, 1.0f)

  init {
    CubicBezier(0.2f, 0.0f, 0.0f, 1.0f)
    CubicBezier(0.3f, 0.0f, 1.0f, 1.0f)
    CubicBezier(0.0f, 0.0f, 0.0f, 1.0f)
  }
}
