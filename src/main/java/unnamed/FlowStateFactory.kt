/*
 * Builds a LayoutNode2 and passes the timer and config through unchanged.
 */
package unnamed

internal object FlowStateFactory {

    fun create(
        guid: RateLimitedTimer,
        analytics: ScrollConfig
    ): LayoutNode2 {
        return LayoutNode2(
            guid = guid,
            analytics = analytics
        )
    }
}
