/*
 * Turns a stream of optional profile icon rows into ProfileIcon values by copying the image URL,
 * badge flag and count, and skips null rows instead of emitting them.
 */
package unnamed

class ProfileEntryFlow(
    private val delegate: ValueFlow<ProfileIconWidgetLocal?>
) : Flow3<ProfileIcon> {

    override suspend fun collect(collector: FlowCollector2<ProfileIcon>) {
        delegate.collect { widgetState ->
            val icon = if (widgetState != null) {
                ProfileIcon(widgetState.profileImageUrl, widgetState.showNotificationBadge, widgetState.notificationCount)
            } else null
            if (icon != null) {
                collector.emit(icon)
            }
        }
    }
}
