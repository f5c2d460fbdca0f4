package unnamed

public object ZOrderComparator : Comparator<androidx.compose.ui.node.f> {
    override fun compare(a: androidx.compose.ui.node.f, b: androidx.compose.ui.node.f): Int {
        // Larger x sorts first; equal x falls back to ascending hashCode.
        var r = b.x.compareTo(a.x)

        if (r == 0) {
            r = a.hashCode().compareTo(b.hashCode())
        }

        return r
    }
}
