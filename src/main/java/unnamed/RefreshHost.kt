package unnamed

/** A host whose refreshable part is refreshed when the portal's session refreshes (PortalRefreshAction). */
interface RefreshHost {
    fun refreshable(): RefreshableTarget
}
