package unnamed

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
