/*
 * Reports whether a text state's text has the same characters as the given sequence, compared by
 * content and not by identity.
 */
package unnamed

internal object ContentEqualsReference : (TextState, CharSequence) -> Boolean {
    override fun invoke(p1: TextState, p2: CharSequence): Boolean = p1.text.contentEquals(p2)
}
