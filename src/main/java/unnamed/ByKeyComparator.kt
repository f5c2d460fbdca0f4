package unnamed

class ByKeyComparator<T> : Comparator<PluginItem> {
    override fun compare(o1: PluginItem, o2: PluginItem): Int {
        // Sorts by normalized name; compareValues orders null before any non-null name.
        return compareValues(o1.toNormalizedName(), o2.toNormalizedName())
    }
}
