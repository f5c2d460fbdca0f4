/*
 * Composes the wrapped content inside a reusable group keyed on the entry's active flag, or
 * deactivates that group when inactive. Skips the whole body when the composer reports it can
 * skip.
 */
package unnamed

class ConditionalContent2(
    val entry: ContentHost.Entry,
    val content: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The low two bits of p2 equal to 2 together with isSkipping mean nothing changed, so
        // recomposition is skipped.
        if ((p2 and 3) == 2 && p1.isSkipping()) {
            p1.skipToGroupEnd()
        } else {
            // The content is composed only while the entry is active.
            val active = entry.active.value as Boolean
            p1.startReusableGroup(active)
            val activeChanged = p1.changed(active)
            p1.startReplaceGroup(-869707859)
            if (active) {
                content.invoke(p1, 0)
            } else {
                p1.deactivateToEndGroup(activeChanged)
            }
            p1.endReplaceGroup()
            p1.endReusableGroup()
        }
    }
}
