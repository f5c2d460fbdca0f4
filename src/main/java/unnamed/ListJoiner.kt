package unnamed

// Verbindet die Elemente mit dem Trennzeichen; null wird als "null" angehängt
fun joinWithSeparator(separator: String, list: List<Any?>): String {
    val builder = StringBuilder()
    // The separator goes only between elements, so an empty list gives "" and a single element
    // gets none.
    for ((i, element) in list.withIndex()) {
        if (i > 0) {
            builder.append(separator)
        }
        if (element is CharSequence) {
            builder.append(element)
        } else if (element is Char) {
            builder.append(element)
        } else {
            builder.append(element.toString())
        }
    }
    return builder.toString()
}
