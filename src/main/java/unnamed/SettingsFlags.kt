package unnamed

import javax.inject.Provider

/**
 * The value source behind LazyDependencies.settingsLazy (SettingsSupplier reads
 * `SettingsFlags.supplier.get().currentValue()`): it yields the craftsmen route that the route list
 * puts between the review answer route and the provided services route, the services overview
 * ([ServiceOverviewRoute]).
 */
object SettingsFlags {
    @JvmField
    val supplier: Provider<SettingsFlagValues> = Provider { SettingsFlagValues() }
}

/** What [SettingsFlags.supplier] gives: [currentValue] is a new services overview route on each call. */
class SettingsFlagValues {
    fun currentValue(): RequestCachePolicy = ServiceOverviewRoute()
}
