package unnamed

import javax.inject.Provider

/** The component's factory of [QuoteItemizationViewModel]: a new view model on each call. */
class QuoteItemizationViewModelFactory(
    private val repositoryFactoryProvider: Provider<QuoteItemizationRepositoryFactory>,
) : Provider6<QuoteItemizationViewModel> {
    override fun get(): QuoteItemizationViewModel = QuoteItemizationViewModel(repositoryFactoryProvider.get())
}
