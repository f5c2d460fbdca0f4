package unnamed

/** The shared lambda class under the name PortalEnvironmentManager calls it (mode 2 decodes EnvironmentSettingsResponse). */
typealias MultiModeFunction = MultiModeFunction1
