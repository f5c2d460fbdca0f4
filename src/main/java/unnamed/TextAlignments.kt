package unnamed

import android.text.Layout

/**
 * The platform's hidden left and right layout alignments, found by name; where a platform lacks
 * them, the normal and opposite alignments stand in.
 */
object TextAlignments {
    @JvmField val alignLeft: Layout.Alignment = alignmentNamed("ALIGN_LEFT") ?: Layout.Alignment.ALIGN_NORMAL

    @JvmField val alignRight: Layout.Alignment = alignmentNamed("ALIGN_RIGHT") ?: Layout.Alignment.ALIGN_OPPOSITE

    private fun alignmentNamed(name: String): Layout.Alignment? =
        Layout.Alignment.values().firstOrNull { it.name == name }
}
