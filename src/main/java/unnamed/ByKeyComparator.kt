package unnamed

class ByKeyComparator<T> : Comparator<PluginItem> {
    override fun compare(o1: PluginItem, o2: PluginItem): Int {
        // Sorts by normalized name; compareValues orders null before any non-null name.
        return compareValues(o1.toNormalizedName(), o2.toNormalizedName())
    }
}

/**
 * The plugin's display name from its id, as BackendPlugin.toNormalizedName (DatabaseUtilsKt2) builds it:
 * the segment after the last dot, lower case with a capital first letter.
 */
private fun PluginItem.toNormalizedName(): String =
    id.split(".").last().lowercase().replaceFirstChar { it.uppercase() }
