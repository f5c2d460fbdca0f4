package unnamed

/**
 * The lazy initializer of SearchViewModel2.searchState (the craftsmen appointment reject sheet): the appointment
 * proposal form's state, whose submit hands the filled slots to the view model's page load in its viewModelScope,
 * as the submit reference ListSubmitter.kt does.
 */
internal class SearchStateInitializer(private val viewModel: SearchViewModel2) : () -> InstantHolderProvider {
    override fun invoke(): InstantHolderProvider =
        InstantHolderProvider(onSend = { slots: List<Any?> ->
            val results = slots.filterIsInstance<SharedHistory2>()
            ViewModelScopes.viewModelScope(viewModel).launchTask(block = LoadPagesCoroutine(viewModel, results, null))
        })
}
