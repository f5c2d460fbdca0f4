package unnamed

/**
 * The craftsmen web view's prime pages (CraftsmenWebViewFragment.navigationRules, read by [ToolbarConfigurator2]):
 * the handler list the compiled initializer [PrimeWebModulesProvider] builds for index 0.
 */
object WebModulesProvider {
    @Suppress("UNCHECKED_CAST")
    fun providePrimeWebModules(): Lazy<List<RequestCachePolicy>> =
        lazy { PrimeWebModulesProvider(0).invoke() as List<RequestCachePolicy> }
}
