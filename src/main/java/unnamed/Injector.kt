package unnamed

/** The core service locator, as the web view's session recovery reaches it. */
object Injector {
    fun appServices(): AppServices2 = AppServices2.Provider2.getInstance()
}
