/*
 * A binding factory that builds a new FeatureToggleChecker on each get, taking the repository from
 * the provider at that moment.
 */
package unnamed

import javax.inject.Provider

class FeatureToggleRepositoryProvider(module: RepositoryModule,
                                      val featureToggleRepositoryProvider: Provider<FeatureToggleRepository>
) : BindingFactory {
    override fun get(): Any {
        return FeatureToggleChecker(featureToggleRepositoryProvider.get())
    }
}
