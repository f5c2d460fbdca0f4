package unnamed

/** [text] in an HTML font tag of [color] (the debug strip's coloured parts): the tree's wrapInFontColor. */
fun colored(text: String, color: String): String = wrapInFontColor(text, color)
