package unnamed

internal object ExtentCalculator : (TextLayout) -> IntPair? {
  override fun invoke(layout: TextLayout): IntPair? {
    // Only the low 32 bits of range are used; the second value is always 0.
    return layout.lineOffset()?.let { IntPair((layout.range and 0xFFFFFFFF).toInt() - it.toInt(), 0) }
  }
}
