/*
 * Handles the gallery's export click. If the current item is still loading it shows a message,
 * otherwise it opens a create-document picker for a JPEG named after the item.
 */
package unnamed

import android.content.Intent
import android.view.View

class ExportImageClickHandler(private val fragment: HorizontalGalleryFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            if (viewModel.loadingUuids.value.contains(currentGalleryItem?.uuid)) {
                viewModel.showMessage("Die Datei wird noch geladen")
            } else {
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                intent.type = "image/jpeg"
                intent.putExtra(Intent.EXTRA_TITLE, currentGalleryItem?.fileName)
                activityLauncher.launch(intent)
            }
        }
    }
}
