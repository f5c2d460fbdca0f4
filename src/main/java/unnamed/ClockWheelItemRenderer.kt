/*
 * Draws one wheel entry as colored text showing items[page], padded to two digits for values below
 * 10, with fixed padding and textColor. It follows Compose's changed-flag protocol so that the
 * group is skipped when nothing has changed.
 */
package unnamed

class ClockWheelItemRenderer(val items: ArrayList<Int>, val textColor: Long) :
    Function4<WheelItemScope, Int, UiComposer, Int, Unit> {
    override fun invoke(
        scope: WheelItemScope,
        page: Int, c: UiComposer, raw: Int
    ) {
        // When the caller gave no change bits for page, they are set from the composer: 0x20 if
        // page changed, otherwise 0x10.
        val p2 = if ((raw and 48) == 0) raw or (if (c.changed(page)) 0x20 else 0x10) else raw
        if ((p2 and 145) != 144 || !c.skipping) {
            val value = items[page]
            // Single-digit values get a leading zero
            ColoredText(
                if (value < 10) MessageFormat3.format(value, "0") else value.toString(),
                androidx.compose.foundation.layout.e.g(androidx.compose.ui.Modifier, 4, 8),
                0L,
                textColor,
                0L,
                c,
                3072,
                20
            )
        } else {
            // Reached only when page is unchanged and the composer is skipping.
            c.skipToGroupEnd()
        }
    }
}
