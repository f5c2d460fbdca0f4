package unnamed

/**
 * The plugin's fragment navigator as the events messenger fragment names its `navigator` field: the
 * navigation service the plugin services hand out (AppServices.navigationService, a [FileStore]).
 */
typealias FragmentSupplier = FileStore
