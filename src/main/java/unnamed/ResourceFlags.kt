package unnamed

/** The app's boolean resource flags: [ResourceProvider.getBoolean] under the name its callers use. */
typealias ResourceFlags = ResourceProvider
