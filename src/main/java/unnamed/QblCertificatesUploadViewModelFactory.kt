package unnamed

import javax.inject.Provider

/**
 * The component's factory of the QBL certificate upload sheet's [UploadViewModel]: a new view model on each
 * call over the QBL certificates upload repository. The component also hands the upload manager (the
 * cached profile client); the view model does not read it.
 */
internal class QblCertificatesUploadViewModelFactory(
    private val repository: Provider<*>,
    @Suppress("UNUSED_PARAMETER") uploadManager: Provider<*>?,
) : Provider6<UploadViewModel> {
    override fun get(): UploadViewModel = UploadViewModel(repository.get() as CraftsmenRepository4)
}
