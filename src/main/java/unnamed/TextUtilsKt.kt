package unnamed

import androidx.compose.ui.Modifier

fun test(entry: Modifier.Element, predicate: Function1<Modifier.Element, Boolean>): Boolean {
    return predicate(entry)
}
fun appendList(buffer: StringBuilder, list: List<*>, suffix: String): String {
    buffer.append(list)
    buffer.append(suffix)
    return buffer.toString()
}

/** The functions above under the file-class name their Kotlin callers write (`TextUtilsKt.test(this, predicate)`). */
object TextUtilsKt {
    @JvmStatic
    fun test(entry: Modifier.Element, predicate: (Modifier.Element) -> Boolean): Boolean = unnamed.test(entry, predicate)
}
