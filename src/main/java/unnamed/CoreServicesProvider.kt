package unnamed

/**
 * Implemented by the application: builds the core dependency graph once (inject) and hands out
 * the core services ([AppServices2]); the plugin API's interface under the name the unnamed files
 * use.
 */
typealias CoreServicesProvider = de.talrato.profis.partner.core.services.CoreServicesProvider

/** The core service locator. */
typealias CoreServices = AppServices2

// The other names under which the screens ask the application for the core services.

fun CoreServicesProvider.coreServices(): AppServices2 = coreServices

@JvmName("getCoreServicesOf")
fun CoreServicesProvider.getCoreServices(): AppServices2 = coreServices

fun CoreServicesProvider.getAppServices(): AppServices2 = coreServices

fun CoreServicesProvider.services(): AppServices2 = coreServices

@JvmName("getServicesOf")
fun CoreServicesProvider.getServices(): AppServices2 = coreServices

fun CoreServicesProvider.serviceLocator(): AppServices2 = coreServices

fun CoreServicesProvider.provideCoreServices(): AppServices2 = coreServices

fun CoreServicesProvider.coreComponent(): AppServices2 = coreServices

val CoreServicesProvider.core: AppServices2 get() = coreServices

val CoreServicesProvider.services: AppServices2 get() = coreServices

fun CoreServicesProvider.providePartnerCoreDependencies(): AppServices2 = coreServices

fun CoreServicesProvider.provide(): AppServices2 = coreServices

/** Makes the logged-in user's repository (keyed by the e-mail's hash) over the core preferences. */
internal val AppServices2.cacheKeyFactory: CacheKeyFactory get() = CacheKeyFactory(sharedPreferencesRepository)

/** Where the page to open after the login waits: the core preferences' deep link, which the next start reads. */
internal val AppServices2.startUrlStore: CoreSharedPreferencesRepository get() = sharedPreferencesRepository

/** The core app settings (foreground pushes ...): the core preferences, under the name the settings screens write them. */
internal val AppServices2.settings: CoreSharedPreferencesRepository get() = sharedPreferencesRepository

/** The core services, under the name the app links history reads the preferences through. */
val CoreServicesProvider.dependencies: AppServices2 get() = coreServices

/** The core preferences (the app links history's stored links and switches). */
internal val AppServices2.sharedPreferences: CoreSharedPreferencesRepository get() = sharedPreferencesRepository

/** The plugins' preferences (the stored screen events the app links history clears). */
internal val AppServices2.pluginPreferences: PluginSharedPreferencesRepository get() = pluginSharedPreferencesRepository
