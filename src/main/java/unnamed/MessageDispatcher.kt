package unnamed

/** The core plug-in's snackbar and toast messages under another name. */
typealias MessageDispatcher = CorePluginMessages
