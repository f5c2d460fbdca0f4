package unnamed

import kotlin.collections.emptyList

object CollectionHelpers {
    val emptyItems: List<oz2> = emptyList()

    // A missing holder counts, as does one whose mode is 5 or 3.
    fun isSkippableItem(hw: HW?): Boolean = when {
        hw is Ly -> Ky.a(hw.c, 5) || Ky.a(hw.c, 3)
        hw == null -> true
        else -> false
    }
}
