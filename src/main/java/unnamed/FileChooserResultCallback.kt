package unnamed

/**
 * The web file chooser's result (FileChooserCallback), which FileChooserCallback takes under the flattened name
 * ResultCallback: the chosen uris.
 */
fun interface FileChooserResultCallback {
    fun onFileChooserResult(uriList: Any?)
}
