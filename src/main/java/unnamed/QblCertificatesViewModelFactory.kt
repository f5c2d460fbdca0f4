package unnamed

import javax.inject.Provider

/**
 * The component's factory of the QBL certificates screen's [PairViewModel]: a new view model on each call,
 * over the shared per-pair repository map (PairViewModel(MapHolder): the file downloader the
 * first-commit constructor takes is never read).
 */
internal class QblCertificatesViewModelFactory(
    private val repository: Provider<MapHolder>,
) : Provider6<PairViewModel> {
    override fun get(): PairViewModel = PairViewModel(repository.get())
}
