package unnamed

import javax.inject.Provider

/** The component's factory of [QuoteTemplateOverviewViewModel]: a new view model on each call. */
internal class QuoteTemplateOverviewViewModelFactory(
    private val repository: Provider<CraftsmenListRepository>,
) : Provider6<QuoteTemplateOverviewViewModel> {
    override fun get(): QuoteTemplateOverviewViewModel = QuoteTemplateOverviewViewModel(repository.get())
}
