package unnamed

object BadgeMappers {
    /** The badge for display; null when the remote badge has no label. */
    fun toAppIndexEntry(remote: ProfileOverviewBadgeRemote): ProfileOverviewBadge? = remote.toAppIndexEntry()
}
