/*
 * Label of a Labeled value, else an empty string.
 */
package unnamed

object TextUtils2 {
    @JvmStatic
    fun getLabelOrEmpty(`object`: Any): String {
        val labeled = `object` as? Labeled
        return labeled?.label ?: ""
    }
}
