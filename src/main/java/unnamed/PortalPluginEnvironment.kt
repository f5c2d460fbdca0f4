package unnamed

/** The device environment under the name [DeviceInfoProvider] takes it by (AppServices2 hands in its coreRuntimeService). */
typealias PortalPluginEnvironment = DeviceEnvironment
