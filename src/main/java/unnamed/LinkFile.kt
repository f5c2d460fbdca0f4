package unnamed

/** A link resolved for a plugin (FileStore.writeWithName's answer), under the name the messenger overview's tab list (FragmentLambda) keeps it by. */
typealias LinkFile = PluginAppLink

/** [FileStore.writeWithName] under the parameter names the messenger overview's tab list (FragmentLambda) passes. */
internal fun FileStore.writeWithName(feature: String, name: String, linkSource: LinkSource): PluginAppLink? =
    writeWithName(feature, name, linkSource)
