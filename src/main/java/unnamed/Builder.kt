package unnamed

/** The plug-ins' snack bar messages ([CorePluginMessages]) under the name the app link's banner snack bar is shown by. */
typealias Builder = CorePluginMessages
