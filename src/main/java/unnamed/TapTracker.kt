package unnamed

/**
 * Counts the taps on the account settings screen's version line (AccountSettingsKt: remembered once,
 * `onTap()` on every tap): the tree's [VersionOverviewTrigger], whose tenth tap in a row opens the version overview.
 */
class TapTracker {
    private val trigger = VersionOverviewTrigger(VersionOverviewTriggerState())

    fun onTap() = trigger()
}
