package unnamed

// A dagger factory: javax's Provider (unnamed.ViewProvider3 is an unrelated view holder).
import javax.inject.Provider as ViewProvider3

internal class ContextProvider2(
    scope: ModuleDependency,
    private val applicationHolder: ApplicationHolder): ViewProvider3<InAppUpdateService> {
    /**
     * Each call creates a new service; the cast throws if application is not an Application.
     */
    override fun get(): InAppUpdateService = InAppUpdateService(applicationHolder.application as android.app.Application)
}
