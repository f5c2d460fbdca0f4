package unnamed

class OverscrollConnection(
  val onOverscrollStart: (() -> Unit)? = null,
  val onOverscrollEnd: (() -> Unit)? = null,
) : tm2 {
  /**
   * Nothing is consumed, so 0L is always returned.
   */
  override fun g1(first: Long, second: Long, mode: Int): Long = 0L

  // A positive offset runs the start callback, a negative one the end callback.
  override fun o0(mode: Int, delta: Long): Long {
    val offset = sr2.g(delta)
    if (offset > 0f) {
      onOverscrollStart?.invoke()
    }
    if (offset < 0f) {
      onOverscrollEnd?.invoke()
    }
    // The offset is always returned as 0. An offset of exactly 0 runs neither callback.
    return 0L
  }

  override suspend fun L(first: Long, second: Long) = sm2.a()

  override suspend fun L0(delta: Long) = sm2.b()
}
