package unnamed

/**
 * Orders (start, end) segments by ascending length (end - start), so that widestLineWidth's
 * priority queue peeks the shortest segment it keeps.
 */
class SegmentLengthComparator : Comparator<Pair<Int, Int>> {
    override fun compare(a: Pair<Int, Int>, b: Pair<Int, Int>): Int =
        (a.second - a.first).compareTo(b.second - b.first)
}
