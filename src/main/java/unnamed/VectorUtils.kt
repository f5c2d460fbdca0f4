/*
 * Makes 32-slot leaves and extracts 5-bit indices: index 100, shift 5 gives 3.
 */
package unnamed

internal fun newLeaf(element: Any?): Array<Any?> {
    val buffer = arrayOfNulls<Any?>(32)
    buffer[0] = element
    return buffer
}

internal fun count_type_index(index: Int, shift: Int): Int {
    return (index shr shift) and 0x1f
}
