package unnamed

// The generated component's factory of a binding (ProviderFactory.kt is the keyed registry's factory object).
import unnamed.Provider6 as ProviderFactory

internal class BottomBadgeViewModelFactory(
    bottomNavigationModule: EmptyHolder5,
    private val bottomBadgeServiceProvider: Provider3<BottomBadgeService>,
) : ProviderFactory<Any> {

    /**
     * Each call takes the service from the provider and builds a new view model.
     */
    override fun get(): BottomBadgeViewModel {
        val bottomBadgeService = bottomBadgeServiceProvider.get()
        return BottomBadgeViewModel(bottomBadgeService)
    }
}
