package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The mover component's creator of [PrimeNativeTabsViewModel] (a new one on each get). */
class PrimeNativeTabsViewModelFactory(
    private val statisticsRepository: Provider<SuspendStateUpdater>,
) : Provider<ViewModel> {
    override fun get(): ViewModel = PrimeNativeTabsViewModel(statisticsRepository.get())
}
