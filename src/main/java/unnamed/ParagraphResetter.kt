/*
 * Implements reset by invalidating the held ComposeState controller.
 */
package unnamed

class ParagraphResetter(private val controller: ComposeState) : Resettable2 {

    override fun reset() {
        controller.invalidate()
    }
}
