/*
 * Config source that returns the value passed at construction on every call.
 */
package unnamed

private class FixedSource(private val value: TransitionData) : ComposeConfig() {

    override fun getValue(): TransitionData {
        return value
    }

}
