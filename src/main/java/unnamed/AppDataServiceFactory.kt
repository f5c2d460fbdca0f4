/*
 * Dagger factory that builds a new AppLinkResolver on every get call from the AppDataManager its
 * provider returns.
 */
package unnamed

import dagger.internal.Factory

import javax.inject.Provider

class AppDataServiceFactory(
    moduleDependency: Nothing_Module_GraphQueriesService_GetModuleDependency,
    private val appDataServiceProvider: Provider<AppDataManager>
) : Factory<AppLinkResolver> {

    override fun get(): AppLinkResolver = AppLinkResolver(appDataServiceProvider.get())

}
