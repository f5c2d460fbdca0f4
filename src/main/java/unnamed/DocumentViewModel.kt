package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
    private val fileDownloader: FileDownloader,
) : ViewModel() {
    private var documentType: String? = null
    private var downloadJob: Job? = null

    /**
     * Both are built on first use. The state receives the fetch and download functions as
     * references.
     */
    private val screen by lazy { EnquiryDetailsScreen(state) }

    val state: EnquiryDetailsState by lazy {
        EnquiryDetailsState(::fetchDocument, ::downloadDocument)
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
                    state.title.value = details.title
                    state.description.value = details.description
                    state.attributes.value = details.attributes.map { attribute ->
                        AttributeItem(attribute.value, attribute.name)
                    }

                    val offer = state.offer
                    // Blank parts are dropped, so an empty salutation gives "first last" with no
                    // leading space.
                    offer.contactName.value = listOf(details.salutation, details.firstName, details.lastName)
                        .filter { it.isNotBlank() }
                        .joinToString(" ")
                    offer.phoneNumber.value = details.phoneNumber
                    // A null city counts as blank. For example, "10115" with no city gives
                    // "10115".
                    offer.address.value = listOf(details.postalCode, details.city ?: "")
                        .filter { it.isNotBlank() }
                        .joinToString(" ")
                    offer.distance.intValue = details.distance
                    // The hourly unit wins over the offer type. Any other combination gives an
                    // empty label.
                    offer.priceLabel.value = when {
                        details.priceUnit == PriceUnit.PER_HOUR -> "pro Stunde"
                        details.offerType == OfferType.COST_ESTIMATE -> "Kostenvoranschlag"
                        details.offerType == OfferType.BINDING_OFFER -> "Festpreis"
                        else -> ""
                    }
                    offer.price.intValue = details.price

                    // A missing location becomes empty info, so the location state is never null.
                    state.location.info.value = details.location ?: LocationInfo(null, emptyList())
                    state.location.postalCode.value = details.postalCode

                    // Images first, then PDFs; other file types are left out
                    state.documents.items.value =
                        details.documents.filter { it.fileType in FileType.IMAGE_TYPES } +
                            details.documents.filter { it.fileType == FileType.PDF }

                    state.appointment.value = details.appointment?.let { AppointmentItem(it.date, it.time) }
                    // Unlike the contact name, this leaves out the salutation.
                    state.customerName.value = listOf(details.firstName, details.lastName)
                        .filter { it.isNotBlank() }
                        .joinToString(" ")
                    state.isCompleted.value = details.isCompleted

                    val content = state.content
                    content.heading.value = details.heading?.let(::toFormattedTextItem)
                    // Cleared first so that a repeated fetch replaces the sections instead of
                    // appending to them.
                    content.sections.clear()
                    content.sections.addAll(
                        details.sections.map { section ->
                            SectionItem(
                                section.heading?.let(::toFormattedTextItem),
                                section.entries.map { entry ->
                                    SectionEntryItem(
                                        entry.heading?.let(::toFormattedTextItem),
                                        entry.label,
                                        entry.values.map { value ->
                                            EntryValueItem(value.text?.let(::toFormattedTextItem), value.value)
                                        },
                                    )
                                },
                            )
                        }
                    )
                    content.header.value = details.header?.let { note ->
                        NoteItem(note.text?.let(::toFormattedTextItem), note.label)
                    }
                    content.footer.value = details.footer?.let { note ->
                        NoteItem(note.text?.let(::toFormattedTextItem), note.label)
                    }
                    content.checklist.value = details.checklist?.let { checklist ->
                        ChecklistItem(
                            checklist.title?.let(::toFormattedTextItem),
                            checklist.entries.map { entry ->
                                ChecklistEntryItem(toFormattedTextItem(entry.text), entry.value)
                            },
                        )
                    }

                    // The placeholder is hidden only after a successful load. A failure leaves it
                    // as it was.
                    state.showPlaceholder.value = false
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
