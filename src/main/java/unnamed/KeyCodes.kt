package unnamed

/**
 * Values follow Android KeyEvent codes, so keyA is 29, the same as KEYCODE_A.
 */
internal object KeyCodes {
  val keyA = KeyCode(29)
  val keyC = KeyCode(31)
  val keyH = KeyCode(36)
  val keyV = KeyCode(50)
  val keyY = KeyCode(53)
  val keyX = KeyCode(52)
  val keyZ = KeyCode(54)
  val backslash = KeyCode(73)
  val directionLeft = KeyCode(21)
  val directionRight = KeyCode(22)
  val directionUp = KeyCode(19)
  val directionDown = KeyCode(20)
  val pageUp = KeyCode(92)
  val pageDown = KeyCode(93)
  val moveHome = KeyCode(122)
  val moveEnd = KeyCode(123)
  val insert = KeyCode(124)
  val enter = KeyCode(66)
  val backspace = KeyCode(67)
  val forwardDelete = KeyCode(112)
  val paste = KeyCode(279)
  val cut = KeyCode(277)
  val copy = KeyCode(278)
  val tab = KeyCode(61)
}
