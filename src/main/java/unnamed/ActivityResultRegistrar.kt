/*
 * Registers an activity-result launcher on the fragment, passes each result to onResult through
 * ImageCropResultHandler, and returns an ImageCropCallback wrapping fragment and launcher.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

fun BaseFragment.registerForResult(onResult: (Any?) -> Unit): ImageCropCallback {
    val imageCropResultHandler = ImageCropResultHandler(onResult)
    val requestLauncher =
        registerForActivityResult(
            contract = IntentActivityContract(0),
            callback = imageCropResultHandler,
        )
    return ImageCropCallback(this, requestLauncher)
}
