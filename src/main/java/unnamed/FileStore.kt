package unnamed

interface FileStore {
    fun write(key: String, newValue: LinkSource)
    fun read(key: String?): LinkDescription?
    fun delete(key: String)
    fun writeWithName(key: String, name: String, newValue: LinkSource): PluginAppLink?

    /** [writeWithName] in the three-argument form the mover profile web view calls (plugin id, url, source). */
    fun write(key: String, name: String, newValue: LinkSource): PluginAppLink? = writeWithName(key, name, newValue)
    fun append(key: String, newValue: LinkSource): PluginAppLink?
    /**
     * Listeners are registered by object but unregistered by key.
     */
    fun register(listener: NavigationIntent)
    fun unregister(url: String)

    /** Opens the stack of [url] (as the other mover screens do with [unregister]), e.g. the jobs stack. */
    fun writeStack(url: String) = unregister(url)

    /** Shows [fragment] with [navOptions] through the core's fragment transactions (as AppServices.NavigationHost.navigate). */
    fun safeNavigate(fragment: androidx.fragment.app.Fragment, navOptions: NavOptions)

    /** Opens [url] (as [navigate]), in the form the lessons' profile screens call it. */
    fun register(url: String) = navigate(url)

    /** The url of each route the navigation opens (interpreted or fired links), as it is opened. */
    fun currentRoute(): kotlinx.coroutines.flow.Flow<String>

    /** Fires [url] as coming from [linkSource]; the debug menu's secret opens the debug menu. */
    fun navigateTo(url: String, linkSource: LinkSource) = write(url, linkSource)

    /** The app link of [url] as coming from [linkSource], for any plugin (as [append]). */
    fun read(url: String, linkSource: LinkSource): PluginAppLink? = append(url, linkSource)

    /** Fires [url], as EXTERNAL when it carries the applink_source=external marker. */
    fun navigate(url: String) = unregister(url)

    /** Opens the welcome page [url] after a logout, as the web view service does ([unregister]: fires it). */
    fun setWelcomeUrl(url: String) = unregister(url)

    /** [navigate] in the one-argument form the plugins call it. */
    fun navigateTo(url: String) = navigate(url)

    /** Opens the splash screen's start link [link] (as [navigate]: fires it), under the name the splash screen hands it over. */
    fun store(link: String) = navigate(link)

    /** Hands [intent] to the navigation (as [register]: CoreActionHandler registers its link intents the same way). */
    fun navigate(intent: NavigationIntent) = register(intent)
}
