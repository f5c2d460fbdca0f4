package unnamed

/** The plug-ins' snack bar messages: [CorePluginMessages] under the name the profile switch uses. */
typealias SnackbarHook = CorePluginMessages
