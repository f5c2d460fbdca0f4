package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.QuoteDetailsBottomSheet

/**
 * Two result handlers under one name: a collector of a download's [LoadResult]s (start, progress
 * and finish callbacks), and the quote details sheet's handler of a request's result.
 */
internal class ResultHandler private constructor(
  private val onStart: NativeMessengerErrorAction?,
  private val onProgress: SliderValueListener?,
  private val onFinish: AttachmentSavedHandler?,
  private val sheet: QuoteDetailsBottomSheet?,
) : FlowCollector<LoadResult> {

  constructor(
    onStart: NativeMessengerErrorAction,
    onProgress: SliderValueListener,
    onFinish: AttachmentSavedHandler,
  ) : this(onStart, onProgress, onFinish, null)

  constructor(sheet: QuoteDetailsBottomSheet) : this(null, null, null, sheet)

  override suspend fun emit(value: LoadResult) {
    // Every LoadResult triggers exactly one callback; an Error invokes onStart.
    when (value) {
      is LoadResult.Error -> onStart!!()
      is LoadResult.Progress -> onProgress!!(value.progress)
      is LoadResult.Success -> onFinish!!(value.file)
    }
  }

  suspend fun handle(result: Result<Any?>) {
    // A success, a non-ApiErrorException failure, or an error body without a title all show
    // the generic server error text.
    CorePluginMessages.showText(
      (result.exceptionOrNull() as? ApiErrorException)?.errorBody?.title
        ?: getStringRes(R.string.generic_server_error)
    )

    // Dismiss right away when already resumed, otherwise wait until the sheet is resumed.
    val sheet = requireNotNull(sheet)
    sheet.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED, DismissAction(sheet))
  }
}
