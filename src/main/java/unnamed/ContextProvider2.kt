package unnamed

internal class ContextProvider2(
    scope: ModuleDependency,
    private val applicationHolder: ApplicationHolder): ViewProvider3<InAppUpdateService> {
    /**
     * Each call creates a new service; the cast throws if application is not an Application.
     */
    override fun get(): InAppUpdateService = InAppUpdateService(applicationHolder.application as android.app.Application)
}
