/*
 * Loads the certificates screen's data and keeps it in certificateState. fetchCertificates runs
 * the request on the IO dispatcher, checks the identity part and maps both certificate lists and
 * the banner into CertificatesData, then into section models that it writes into the state's
 * lists. Any failure while loading leaves the state unchanged and shows a retry dialog. A load can
 * start from the state's onRefresh, from load or prepareForLoad, from each refreshEvents emission
 * while certificatesFlow collects, or after saveCertificate. Each new load cancels the one still
 * running. openUri hands a link to a file download use case that is created once, on first use.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity
import java.io.File
import java.util.Locale
import unnamed.BannerData as BannerModel
import unnamed.CertificateState as ThemeMode

/** The response's two certificate lists under the names the load reads them by: the mandatory ones are the sections. */
private val CertificateListsRemote.sections: List<CertificateRemote>? get() = mandatoryCertificates

/** The optional certificates, shown as the services' list. */
private val CertificateListsRemote.services: List<CertificateRemote>? get() = optionalCertificates

/**
 * A certificate as the screen maps it (as DtoMapper maps the same response into CertificatesForServices):
 * a missing name, identifier, service field or file field throws, which the load turns into the retry
 * dialog; an unknown status stays null; a missing page count is 0.
 */
private fun CertificateRemote.toModel(): CertificatesForServices2 = CertificatesForServices2(
    name = typeName ?: throw IllegalArgumentException("Required value was null."),
    identifier = typeIdentifier ?: throw IllegalArgumentException("Required value was null."),
    services = services.orEmpty().map { srv ->
        NamedValue(
            srv.identifier ?: throw IllegalArgumentException("Required value was null."),
            srv.serviceName ?: throw IllegalArgumentException("Required value was null."),
            srv.state?.let { raw -> ServiceState2.entries.firstOrNull { it.name == raw.uppercase(Locale.ROOT) } }
                ?: throw IllegalArgumentException("Required value was null."),
        )
    },
    files = files.orEmpty().map { file ->
        CertificateFile2(
            file.backboneUuid ?: throw IllegalArgumentException("Required value was null."),
            file.name ?: throw IllegalArgumentException("Required value was null."),
            file.link ?: throw IllegalArgumentException("Required value was null."),
        )
    },
    certificateStatus = certificateStatus?.let { raw -> ThemeMode.entries.firstOrNull { it.name == raw.uppercase(Locale.ROOT) } },
    expectedPages = expectedPages ?: 0,
)

/** The banner's model (the extension [BannerRemote.toBannerModel]) in the call form the load uses. */
private fun toBannerModel(remote: BannerRemote): BannerModel? = remote.toBannerModel()

/** A banner's dismiss on the certificates screen: the banner is hidden. */
private fun BannerAction(viewModel: CertificateViewModel): (String) -> Unit = { viewModel.certificateState.banner.value = null }

/**
 * Builds a new FileDownloadUseCase on each call; the lazy uriLauncher calls it once per view
 * model.
 */
private fun CertificateViewModel.createFileDownloadUseCase() = FileDownloadUseCase()

/**
 * Takes the repository for the certificates request and the per-certificate request; the
 * fileDownloader parameter is not read by the code here.
 */
internal class CertificateViewModel(
    val repository: ApiServiceFactory2,
    private val fileDownloader: FileDownloader?,
) : CloseableHolder() {

    // The load in flight; fetchCertificates cancels it before launching the next, so an older load
    // stops at its next suspension instead of finishing.
    private var loadJob: Job? = null

    // Holds the mapped sections, services, banner and refreshing flag; a pull to refresh reloads
    // through onRefresh.
    val certificateState = RefreshUiState<SectionModel, NavigableSectionModel, BannerModel?>(
        onRefresh = { fetchCertificates() },
    )

    // With no replay and no buffer, an emission made while certificatesFlow is not collecting is
    // dropped and triggers no reload.
    val refreshEvents = MutableSharedFlow<Unit>()

    fun openUri(url: String) {
        viewModelScope.launch {
            // The parsed link goes to the lazily created use case; the coroutine ends with
            // viewModelScope.
            uriLauncher.downloadFile(Uri.parse(url), null)
        }
    }

    // The dialog cannot be cancelled by the user; the primary button runs onRetry and the
    // secondary one dismisses it.
    private fun showRetryDialog(onRetry: () -> Unit) {
        val title = getStringRes(R.string.error_service_title)
        val text = getStringRes(R.string.error_service_text)
        val primary = getStringRes(R.string.error_general_retry)
        val secondary = getStringRes(R.string.dialog_close)
        val config = DialogFragmentConfig(
            cancelable = false,
            title = title,
            text = text,
            showButtonsStacked = false,
            isDestructive = false,
            primaryButtonText = primary,
            secondaryButtonText = secondary,
            onPrimaryClick = onRetry,
            onSecondaryClick = DismissClickListener(this),
            gravityStart = false,
        )
        CraftsmenDialogFragment.Launcher.showDialog(config)
    }

    // Asks the repository for the certificate's data on the IO dispatcher, then reloads the list
    // whether or not the request succeeded.
    fun saveCertificate(certificateId: String) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    repository.requestData(certificateId)
                }
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope ends the coroutine instead of showing the
                // retry dialog.
                throw e
            } catch (e: Throwable) {
                // Retrying repeats the whole request with the same id, which reloads again
                // afterwards.
                showRetryDialog {
                    this@CertificateViewModel.saveCertificate(certificateId)
                }
            }
            // Runs after both success and failure, so the list reflects the server state even when
            // the retry dialog is open.
            fetchCertificates()
        }
    }

    /** The certificates screen's (CertificatesFragment's) load: [fetchCertificates]. */
    fun load() = fetchCertificates()

    /** The reload after a certificate's file request (ScreenLoadCoroutine), as [saveCertificate] reloads: [fetchCertificates]. */
    fun prepareForLoad() = fetchCertificates()

    /** Reloads the certificates on each of [refreshEvents] while the screen collects (suspends until cancelled). */
    suspend fun certificatesFlow() {
        // Each emission starts a new load, cancelling one still in progress.
        refreshEvents.collect { fetchCertificates() }
    }

    /** [certificateState] under the name the certificates screen shows it by. */
    val certificatesLiveData get() = certificateState

    fun fetchCertificates() {
        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            // The refreshing flag is set on the main thread before the request and cleared at the
            // end of both outcomes.
            withContext(Dispatchers.Main) {
                certificateState.isRefreshing.value = true
            }
            // Only the loading itself is guarded; a failure there shows the retry dialog
            val data = try {
                withContext(Dispatchers.IO) {
                    val response = repository.apiService.getCertificates()
                    // The identity block and its two flags are required; a missing one fails the
                    // whole load.
                    val identityInfos = response.identityInfos ?: throw IllegalArgumentException("Required value was null.")
                    val isIdentityVerified = identityInfos.isIdentityVerified ?: throw IllegalArgumentException("Required value was null.")
                    val uploaded = identityInfos.isIdentityCardUploadedViaCraftsmen ?: throw IllegalArgumentException("Required value was null.")
                    val fileName = identityInfos.fileName
                    // The file name may be missing only when the card was not uploaded:
                    // uploaded=false with no name gives an identity with a null downloadId, while
                    // uploaded=true with no name throws and leads to the retry dialog.
                    if (!uploaded || fileName != null) {
                        val identityInfo = IdentityInfo2(
                            downloadId = fileName,
                            isVerified = isIdentityVerified,
                            isCardUploaded = uploaded,
                        )
                        val lists = response.certificateLists
                        // Missing lists become empty lists, but one certificate that fails toModel
                        // fails the whole load.
                        val list = lists?.sections?.map { it.toModel() } ?: emptyList()
                        val serviceList = lists?.services?.map { it.toModel() } ?: emptyList()
                        // The banner is optional; without one the banner model stays null.
                        val bannerModel = response.bannerInfo?.let { toBannerModel(it) }
                        CertificatesData(identityInfo, list, serviceList, bannerModel)
                    } else {
                        throw IllegalArgumentException("Required value was null.")
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that a load cancelled by a newer one stops here and shows no dialog.
                throw e
            } catch (e: Throwable) {
                // Every other failure becomes null, which leads to the retry dialog below.
                null
            }

            if (data != null) {
                // An existing state list is refilled in place with clear and addAll, so views
                // already observing it see the new items; the first load creates it.
                val listState = certificateState.sections
                if (listState != null) {
                    listState.clear()
                    listState.addAll(CertificateMapper.mapSections(data, LinkHandler(this@CertificateViewModel)))
                } else {
                    certificateState.sections = CertificateMapper.mapSections(data, OpenUrlAdapter(this@CertificateViewModel)).toMutableStateList()
                }

                val serviceState = certificateState.services
                val services = data.services
                if (serviceState != null) {
                    serviceState.clear()
                    // Sized to the number of services, one mapped section per service in response
                    // order.
                    val mappedServices = ArrayList<NavigableSectionModel>(services.size)
                    for (service in services) {
                        mappedServices.add(
                            CertificateMapper.mapSection(
                                service,
                                IdHandler(this@CertificateViewModel),
                                UrlOpenerFunction(this@CertificateViewModel),
                            ),
                        )
                    }
                    serviceState.addAll(mappedServices)
                } else {
                    val mappedServices = ArrayList<NavigableSectionModel>(services.size)
                    for (service in services) {
                        mappedServices.add(
                            CertificateMapper.mapSection(
                                service,
                                IdActionCallback(this@CertificateViewModel),
                                UrlNavigationCallback(this@CertificateViewModel),
                            ),
                        )
                    }
                    // First load only: later loads refill this same list instead of replacing it.
                    certificateState.services = mappedServices.toMutableStateList()
                }

                val banner = data.banner
                // Assigned even when null, so a banner from an earlier load is removed when the
                // response has none.
                certificateState.banner.value = banner
                if (banner != null) {
                    // Dismissing the banner sets the state's banner back to null.
                    banner.onDismiss = BannerAction(this@CertificateViewModel)
                }
            } else {
                // The dialog's retry starts a fresh load, which again cancels any load still
                // running.
                showRetryDialog(::fetchCertificates)
            }
            withContext(Dispatchers.Main) {
                certificateState.isRefreshing.value = false
            }
        }
    }

    // Created on first openUri and reused afterwards.
    private val uriLauncher by lazy {
        this.createFileDownloadUseCase()
    }
}
