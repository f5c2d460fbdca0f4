package unnamed

/** The craftsmen settings' encoder for the remote layer's stored copy (EnvironmentManager.fetchSettings). */
internal typealias SettingsEncoder3 = SettingsRemoteSerializer
