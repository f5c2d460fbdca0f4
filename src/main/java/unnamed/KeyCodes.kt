package unnamed

/**
 * Values follow Android KeyEvent codes, so keyA is 29, the same as KEYCODE_A (packed as keys are).
 */
internal object KeyCodes {
  val keyA = keyCodeOf(29)
  val keyC = keyCodeOf(31)
  val keyH = keyCodeOf(36)
  val keyV = keyCodeOf(50)
  val keyY = keyCodeOf(53)
  val keyX = keyCodeOf(52)
  val keyZ = keyCodeOf(54)
  val backslash = keyCodeOf(73)
  val directionLeft = keyCodeOf(21)
  val directionRight = keyCodeOf(22)
  val directionUp = keyCodeOf(19)
  val directionDown = keyCodeOf(20)
  val pageUp = keyCodeOf(92)
  val pageDown = keyCodeOf(93)
  val moveHome = keyCodeOf(122)
  val moveEnd = keyCodeOf(123)
  val insert = keyCodeOf(124)
  val enter = keyCodeOf(66)
  val backspace = keyCodeOf(67)
  val forwardDelete = keyCodeOf(112)
  val paste = keyCodeOf(279)
  val cut = keyCodeOf(277)
  val copy = keyCodeOf(278)
  val tab = keyCodeOf(61)

  /** The arrow keys under the names the Alt mappings use: left, right, up, down. */
  val key09 get() = directionLeft
  val key10 get() = directionRight
  val key11 get() = directionUp
  val key12 get() = directionDown
  val delete get() = forwardDelete

  /** The packed key of an Android key code. */
  fun toKey(nativeKeyCode: Int): Long = keyCodeOf(nativeKeyCode).code
}
