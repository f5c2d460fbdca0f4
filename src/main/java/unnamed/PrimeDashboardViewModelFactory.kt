package unnamed

import javax.inject.Provider

/**
 * The component's factory of the prime dashboard's view model ([DashboardViewModel]): a new one on
 * each call, handed the repository's provider (the view model reads it lazily).
 */
class PrimeDashboardViewModelFactory(
    private val repository: Provider<PrimeDashboardRepository>,
) : Provider6<DashboardViewModel> {
    override fun get(): DashboardViewModel = DashboardViewModel(repository)
}
