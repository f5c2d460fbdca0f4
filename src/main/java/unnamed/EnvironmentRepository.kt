package unnamed

/** The portal's environment repository under the name the remote config initializer logs with. */
typealias EnvironmentRepository = PortalEnvironmentManager
