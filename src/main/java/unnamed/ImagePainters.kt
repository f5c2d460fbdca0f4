package unnamed

/** [CorePluginMessages] (the plugins' snack bar messages) under the name the lessons messenger shows its error text by. */
typealias ImagePainters = CorePluginMessages
