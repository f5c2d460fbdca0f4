package unnamed

internal class ResultHandler(
  private val onStart: NativeMessengerErrorAction,
  private val onProgress: SliderValueListener,
  private val onFinish: AttachmentSavedHandler,
) : FlowCollector<LoadResult> {

  override suspend fun emit(value: LoadResult) {
    // Every LoadResult triggers exactly one callback; an Error invokes onStart.
    when (value) {
      is LoadResult.Error -> onStart()
      is LoadResult.Progress -> onProgress(value.progress)
      is LoadResult.Success -> onFinish(value.file)
    }
  }
}
