/*
 * Converts an ArrayList to a comma-separated string or to a HashSet.
 */
package unnamed

object ListUtils {
    // function to convert arraylist to string
    @JvmStatic
    fun joinToString(list: ArrayList<*>): String {
        val result = StringBuilder("")
        list.forEachIndexed { index, item ->
            if (index + 1 > 1) {
                result.append(", ")
            }

            when (item) {
                is CharSequence -> result.append(item as CharSequence?)
                is Char -> result.append(item)
                else -> result.append(item.toString())
            }
        }
        result.append("")

        return result.toString()
    }

    // function to convert arraylist to set
    @JvmStatic
    fun toSet(list: ArrayList<out Any>): HashSet<Any> {
        // Duplicates collapse into one entry.
        return list.toCollection(HashSet(list.size))
    }
}
