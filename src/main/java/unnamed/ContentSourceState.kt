/*
 * Wraps a fixed TransitionData and returns that same object from transitionData.
 */
package unnamed

class ContentSourceState(@JvmField val contentSource: TransitionData) : ComposeTheme() {
    override fun transitionData(): TransitionData {
        return contentSource
    }
}
