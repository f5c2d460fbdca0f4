package de.talrato.profis.partner.core.remoteconfig

/**
 * The remote config service that the core services hand out: the portal's environment and
 * settings provider.
 */
typealias RemoteConfigServiceImpl = unnamed.PortalSettingsProvider
