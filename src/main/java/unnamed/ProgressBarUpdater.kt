package unnamed

import android.view.View
// The flattened name: here the gallery page's view binding (flat_photo_item), as in ImageItemBinder.
import unnamed.PhotoItemBinding as ImageHolder

internal object ProgressBarUpdater {
  fun update(binding: ImageHolder, percentage: Float) {
    // Makes the bar visible before updating, assigning only when visibility differs.
    if (binding.progressBar.visibility != View.VISIBLE) {
      binding.progressBar.visibility = View.VISIBLE
    }
    binding.progressBar.setProgressCompat(percentage.toPercent(), true)
  }
}
