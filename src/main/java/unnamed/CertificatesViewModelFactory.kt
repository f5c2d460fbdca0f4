package unnamed

import javax.inject.Provider

/**
 * The component's factory of the certificates screen's [CertificateViewModel] (CertificatesViewModel): a new
 * view model on each call over the certificates repository. The component also hands the analytics tracker
 * and an Int; the view model reads neither (its file downloader slot is never read), so it gets no downloader.
 */
internal class CertificatesViewModelFactory(
    private val repository: Provider<*>,
    @Suppress("UNUSED_PARAMETER") analyticsTracker: Provider<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Provider6<CertificateViewModel> {
    override fun get(): CertificateViewModel = CertificateViewModel(repository.get() as ApiServiceFactory2, null)
}
