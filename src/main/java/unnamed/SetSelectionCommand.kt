package unnamed

import kotlin.ranges.coerceIn

/**
 * An [EditCommand] that moves the selection to the given location.
 * If the start index is larger than the end index, the two are swapped.
 *
 * @param start the start index of the selection
 * @param end the end index of the selection
 */
data class SetSelectionCommand(
    val start: Int,
    val end: Int
) : EditCommand {

    override fun apply(builder: EditingBuffer) {
        // Clamps both ends to 0..length first: (-3, 99) on "abc" selects 0..3.
        val start = this.start.coerceIn(0, builder.text.length)
        val end = this.end.coerceIn(0, builder.text.length)
        // Equal ends take the else branch and give a collapsed cursor.
        if (start < end) {
            builder.setSelection(start, end)
        } else {
            builder.setSelection(end, start)
        }
    }
}
