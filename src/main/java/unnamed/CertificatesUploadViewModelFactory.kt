package unnamed

import javax.inject.Provider

/**
 * The component's factory of the profile certificate upload sheet's [CertificatesUploadViewModel]: a new
 * view model on each call over the certificates upload repository.
 */
internal class CertificatesUploadViewModelFactory(
    private val repository: Provider<*>,
) : Provider6<CertificatesUploadViewModel> {
    override fun get(): CertificatesUploadViewModel = CertificatesUploadViewModel(repository.get() as CraftsmenRepository2)
}
