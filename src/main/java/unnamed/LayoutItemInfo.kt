package unnamed

/** A laid-out item as axisSize reads it: its offset packed in one Long (x in the high 32 bits, y in the low 32 bits). */
interface LayoutItemInfo {
    val offset: Long
}
