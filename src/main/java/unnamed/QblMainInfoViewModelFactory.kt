package unnamed

import javax.inject.Provider

/** The component's factory of the QBL main info screen's view model ([QblMainInfoViewModel]): a new one on each call. */
internal class QblMainInfoViewModelFactory(
    private val repository: Provider<PairQuoteQuotingRepositoryFactory>,
) : Provider6<PairQuoteViewModel> {
    override fun get(): PairQuoteViewModel = PairQuoteViewModel(repository.get())
}
