package unnamed

/** What a plug-in's prepare step answers (the events and mover plug-ins name it so). */
typealias PluginConfiguration = PluginPrepareResult
