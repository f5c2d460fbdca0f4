package unnamed

/**
 * The order FilterChipsManager keeps its chips in (see selectChip): selected chips (loadingFlow
 * true) first, then the others by ascending count.
 */
class ChipComparator : Comparator<FilterChip> {
    override fun compare(a: FilterChip, b: FilterChip): Int {
        val aSelected = a.loadingFlow.value
        val bSelected = b.loadingFlow.value
        if (aSelected != bSelected) return if (aSelected) -1 else 1
        return if (aSelected) 0 else a.count.compareTo(b.count)
    }
}
