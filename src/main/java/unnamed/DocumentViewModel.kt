package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * setDocumentType must be called before fetchDocument. Each fetch overwrites the whole state with
 * the loaded details.
 */
class DocumentViewModel(
    internal val repository: DocumentRepository,
    private val fileDownloader: ApiServiceFactory,
) : ViewModel() {
    private var documentType: String? = null
    private var downloadJob: Job? = null

    /** The file download, built on first use (as QuoteItemizationViewModel's fileDownloadUseCase). */
    internal val loaderLazy: Lazy<FileDownloadUseCase> = lazy { FileDownloadUseCase() }

    /** [loaderLazy] under the name the document opener downloads a PDF through (OpenDocumentLambda). */
    internal val documentPipeline: Lazy<FileDownloadUseCase> get() = loaderLazy

    /**
     * Built on first use. The state receives the fetch and download functions as
     * references.
     */
    val state: EnquiryDetailsState by lazy {
        EnquiryDetailsState(::fetchDocument, onPdfClick = ::downloadDocument)
    }

    fun fetchDocument() {
        viewModelScope.launch {
            state.isLoading.value = true

            // Cancellation is passed on, any other error becomes a failed result
            val documentResult = try {
                // An unset type throws here. The catch below turns that into a failed result and
                // shows the general error message.
                val id = documentType!!
                Result.success(
                    withContext(Dispatchers.IO) {
                        repository.loadDetails(id)
                    }
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the coroutine instead of being
                // reported as a load error.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            documentResult
                .onSuccess { details ->
                    state.toolbarTitle.value = details.serviceName
                    state.isDirectPair.value = details.isDirectPair
                    state.directPairMessage.value = details.directPairMessage
                    state.insightTextLinkState.value = details.insightsTextLink?.let { InsightCTA(it.title, it.route) }
                    state.isEnquiryItemized.value = details.isEnquiryDetailsItemized
                    state.enquiryQuestionsAnswers.value = details.questionAnswers.map { attribute ->
                        QATile(attribute.question, attribute.answer)
                    }

                    val offer = state.enquiryDetailsHeaderState
                    // Blank parts are dropped, so an empty salutation gives "first last" with no
                    // leading space.
                    offer.consumerNameState.value = listOf(details.salutation, details.firstName, details.lastName)
                        .filter { it.isNotBlank() }
                        .joinToString(" ")
                    offer.serviceNameState.value = details.serviceName
                    // A null city counts as blank. For example, "10115" with no city gives
                    // "10115".
                    offer.postcodeCityState.value = listOf(details.postCode, details.city ?: "")
                        .filter { it.isNotBlank() }
                        .joinToString(" ")
                    offer.distanceInMeterState.intValue = details.distance
                    // The hourly unit wins over the offer type. Any other combination gives an
                    // empty label.
                    offer.offerTypeState.value = when {
                        details.priceRule == PriceUnit.PER_HOUR -> "pro Stunde"
                        details.quoteType.id == OfferType.COST_ESTIMATE.name -> "Kostenvoranschlag"
                        details.quoteType.id == OfferType.BINDING_OFFER.name -> "Festpreis"
                        else -> ""
                    }
                    offer.priceInCentState.intValue = details.amountInCent

                    // A missing location becomes an empty shape, so the location state is never null.
                    state.enquiryDetailsMapState.geoShape.value = details.geoShape?.toGeoShape() ?: GeoShape(GeoCoordinates(0.0, 0.0), emptyList())
                    state.enquiryDetailsMapState.postCode.value = details.postCode

                    // Images first, then PDFs; other file types are left out
                    state.enquiryDetailsFilesState.files.value =
                        details.files.filter { it.mimeType in MimeType.imageTypes } +
                            details.files.filter { it.mimeType == MimeType.PDF }

                    val content = state.enquiryItemizedDetailsState
                    content.itemsHeadline.value = details.itemizedItemsHeadline
                    // Replaced as a whole, so that a repeated fetch replaces the sections instead of
                    // appending to them.
                    content.sections.value = details.itemizedSection
                    content.requestedService.value = details.itemizedRequestedService
                    content.requestedDate.value = details.itemizedRequestedDate
                    content.coloredList.value = details.itemizedColoredList

                    // The placeholder is hidden only after a successful load. A failure leaves it
                    // as it was.
                    state.isInitialLoad.value = false
                }.onFailure { ex ->
                    if (ex.isRetryable()) {
                        // The retry message is shown only when the error is retryable. All other
                        // errors get the general message.
                        CorePluginMessages.showText(getStringRes(R.string.core_plugin_error_retry))
                    } else {
                        CorePluginMessages.showText(getStringRes(R.string.core_plugin_error_general))
                    }
                }

            state.isLoading.value = false
        }
    }

    private fun downloadDocument(
        uri: Uri,
        fileName: String,
        isDownloadInProgress: MutableValue<Boolean>,
    ) {
        // Any earlier download is cancelled, so this view model starts at most one at a time.
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch {
            isDownloadInProgress.value = true
            fileDownloader.download(uri, fileName)
        }.also { job ->
            job.invokeOnCompletion {
                isDownloadInProgress.value = false
            }
        }
    }

    fun setDocumentType(documentType: String) {
        this.documentType = documentType
    }
}

/** The enquiry's area in the map state's form: the same centre and outline points. */
private fun QuoteMapData.toGeoShape(): GeoShape = GeoShape(
    GeoCoordinates(center.latitude, center.longitude),
    polygon.orEmpty().map { ring -> ring.map { GeoCoordinates(it.latitude, it.longitude) } },
)

/**
 * Downloads the enquiry file behind [uri] through the authenticated download service into the
 * app's cache as [fileName], then opens it as a PDF. A failed download shows the general error.
 */
private suspend fun ApiServiceFactory.download(uri: Uri, fileName: String) {
    val context = ApplicationHolder.get() ?: return
    val target = File(context.cacheDir, fileName)
    when (val result = withContext(Dispatchers.IO) { DownloadToFile(this@download, uri.toString(), target)() }) {
        is FileResult.SuccessResult -> C24PdfActivity.openPdf(Uri.fromFile(result.file), context)
        is FileResult.ErrorResult -> CorePluginMessages.showText(getStringRes(R.string.core_plugin_error_general))
    }
}
