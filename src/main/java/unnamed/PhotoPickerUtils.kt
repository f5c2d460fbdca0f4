/*
 * Starts a media picking session tied to an editor's input connection. pickMedia bundles the view,
 * input connection, editor snapshot, options, key state, listener, sink, config and tap config
 * into an InputConnectionLauncher and hands it to runScoped. pickMediaFromView first gets the sink
 * from the view through sinkProvider and then delegates to pickMedia.
 */
package unnamed

object PhotoPickerUtils {
    // Runs the picker session in its own scope; it never returns normally.
    @JvmStatic
    public suspend fun pickMedia(
        view: ViewSource,
        inputConnection: InputConnectionSource,
        editorInfo: EditorSnapshot,
        imeOptions: ImeOptions,
        keyboardEnterKey: StateProvider,
        flowCollector: SessionListener,
        imageSender: SessionSink,
        config: ConfigFlow,
        showErrorMessage: TapConfig,
    ): Nothing {
        val mediaPickerHelper = InputConnectionLauncher(
            config,
            inputConnection,
            editorInfo,
            imageSender,
            view,
            imeOptions,
            keyboardEnterKey,
            flowCollector,
            showErrorMessage,
            null,
        )

        return runScoped(mediaPickerHelper)
    }

    @JvmStatic
    public suspend fun pickMediaFromView(
        view: ViewSource,
        inputConnection: InputConnectionSource,
        editorInfo: EditorSnapshot,
        imeOptions: ImeOptions,
        keyboardEnterKey: StateProvider,
        flowCollector: SessionListener,
        config: ConfigFlow,
        showErrorMessage: TapConfig,
    ): Nothing {
        // The cast throws ClassCastException if sinkProvider returns something other than a
        // SessionSink.
        val imageSender = sinkProvider(view.getView()) as SessionSink

        return pickMedia(
            view,
            inputConnection,
            editorInfo,
            imeOptions,
            keyboardEnterKey,
            flowCollector,
            imageSender,
            config,
            showErrorMessage,
        )
    }

    /**
     * Accepted MIME patterns: the any-type wildcard first, then all images and all videos.
     */
    @JvmField
    public val ACCEPTED_MIME_TYPES: Array<String> = arrayOf("*/*", "image/*", "video/*")
}
