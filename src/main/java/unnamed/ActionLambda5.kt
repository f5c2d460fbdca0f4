/*
 * A singleton function object that clears whatever TextLayout it receives.
 */
package unnamed

internal object ActionLambda5 : (TextLayout) -> Unit {
    override fun invoke(p1: TextLayout) {
        p1.clear();
    }
}
