package unnamed

/**
 * The HTML colour code ("#RRGGBB") of a colour kept as a packed Long (the value of a compose Color),
 * as a `<font color=...>` tag takes it; alpha is dropped.
 */
fun colorToHex(color: Long): String = String.format("#%06X", ColorConverter.toArgb(color) and 0xFFFFFF)
