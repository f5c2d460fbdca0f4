/*
 * Wraps one suspending send of the held target with its delay through contentBounds.sizeInfo.
 */
package unnamed

class SendDelayLambda(
    private val contentBounds: ContentBounds,
    private val target: ScheduledItem,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        contentBounds.sizeInfo.send(target, delayMillis)
    }
}
