package unnamed

/**
 * The core's remote config service (the portal's environment and settings provider), under the
 * name the package's callers cast to; see de.talrato.profis.partner.core.remoteconfig.
 */
typealias RemoteConfigServiceImpl = PortalSettingsProvider
