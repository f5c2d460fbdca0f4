package unnamed

/**
 * The dependency module that [ServiceProviderFactory] is built for. The factory builds the
 * [PreferencesContext] itself from its providers and keeps no reference to the module, so the
 * module holds nothing.
 */
class PreferencesContextModule
