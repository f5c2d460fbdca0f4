package unnamed

import javax.inject.Provider

/** The component's factory of the quote details sheet's [QuoteViewModel]: a new view model on each call. */
internal class QuoteDetailsViewModelFactory(
    private val repository: Provider<QuotingDetailsRepository>,
) : Provider6<QuoteViewModel> {
    override fun get(): QuoteViewModel = QuoteViewModel(repository.get())
}
