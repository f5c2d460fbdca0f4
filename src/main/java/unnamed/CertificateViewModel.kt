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

internal class CertificateViewModel(
    val repository: ApiServiceFactory2,
    private val fileDownloader: FileDownloader?,
) : CloseableHolder() {

    private var loadJob: Job? = null

    val certificateState = RefreshUiState<List<SectionModel>, List<NavigableSectionModel>, BannerModel?>(
        onRefresh = { fetchCertificates() },
    )

    val refreshEvents = MutableSharedFlow<Unit>()

    fun openUri(url: String) {
        viewModelScope.launch {
            uriLauncher.downloadFile(Uri.parse(url), null)
        }
    }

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

    fun saveCertificate(certificateId: String) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    repository.requestData(certificateId)
                }
            } catch (e: CancellationException) {
                // Cancellation must propagate, so it never shows the retry dialog.
                throw e
            } catch (e: Throwable) {
                showRetryDialog {
                    this.saveCertificate(certificateId)
                }
            }
            // Runs after both a successful and a failed save, so the list is reloaded even while
            // the retry dialog is open.
            fetchCertificates()
        }
    }

    /** The certificates screen's (CertificatesFragment's) load: [fetchCertificates]. */
    fun load() = fetchCertificates()

    /** Reloads the certificates on each of [refreshEvents] while the screen collects (suspends until cancelled). */
    suspend fun certificatesFlow() {
        refreshEvents.collect { fetchCertificates() }
    }

    /** [certificateState] under the name the certificates screen shows it by. */
    val certificatesLiveData get() = certificateState

    fun fetchCertificates() {
        // Cancelling the previous load lets the newest request own the state. A cancelled job
        // rethrows below, so it never writes sections or resets isRefreshing.
        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            withContext(Dispatchers.Main) {
                certificateState.isRefreshing.value = true
            }
            // Only the loading itself is guarded; a failure there shows the retry dialog
            val data = try {
                withContext(Dispatchers.IO) {
                    val response = repository.apiService.getCertificates()
                    // Any missing identity field throws here, and the catch below turns it into
                    // null, which means the retry dialog.
                    val identityInfos = response.identityInfos ?: throw IllegalArgumentException("Required value was null.")
                    val isIdentityVerified = identityInfos.isIdentityVerified ?: throw IllegalArgumentException("Required value was null.")
                    val uploaded = identityInfos.isIdentityCardUploadedViaCraftsmen ?: throw IllegalArgumentException("Required value was null.")
                    val fileName = identityInfos.fileName
                    // A card reported as uploaded with no file name counts as invalid and is
                    // handled like a failed request.
                    if (!uploaded || fileName != null) {
                        val identityInfo = IdentityInfo2(
                            downloadId = fileName,
                            isVerified = isIdentityVerified,
                            isCardUploaded = uploaded,
                        )
                        val lists = response.certificateLists
                        // Missing section or service lists become empty lists, not a failure.
                        val list = lists?.sections?.map { it.toModel() } ?: emptyList()
                        val serviceList = lists?.services?.map { it.toModel() } ?: emptyList()
                        val bannerModel = response.bannerInfo?.let { toBannerModel(it) }
                        CertificatesData(identityInfo, list, serviceList, bannerModel)
                    } else {
                        throw IllegalArgumentException("Required value was null.")
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation must propagate and not be treated as a failure, otherwise a
                // superseded load would open the retry dialog.
                throw e
            } catch (e: Throwable) {
                null
            }

            if (data != null) {
                val listState = certificateState.sections
                // The existing state list is refilled in place, so observers keep the same
                // instance. Only the first successful load creates it.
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
                    val mappedServices = ArrayList(services.size)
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
                    val mappedServices = ArrayList(services.size)
                    for (service in services) {
                        mappedServices.add(
                            CertificateMapper.mapSection(
                                service,
                                IdActionCallback(this@CertificateViewModel),
                                UrlNavigationCallback(this@CertificateViewModel),
                            ),
                        )
                    }
                    certificateState.services = mappedServices.toMutableStateList()
                }

                val banner = data.banner
                certificateState.banner.value = banner
                if (banner != null) {
                    banner.onDismiss = BannerAction(this@CertificateViewModel)
                }
            } else {
                // Retry reruns the whole fetch, replacing this job.
                showRetryDialog(::fetchCertificates)
            }
            // Reached on both success and failure, so the refresh indicator always stops unless
            // this job was cancelled.
            withContext(Dispatchers.Main) {
                certificateState.isRefreshing.value = false
            }
        }
    }

    /**
     * Created on first use by openUri.
     */
    private val uriLauncher by lazy {
        this.createFileDownloadUseCase()
    }
}
