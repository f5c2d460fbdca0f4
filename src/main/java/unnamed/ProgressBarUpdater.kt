package unnamed

import android.view.View

internal object ProgressBarUpdater {
  fun update(binding: ImageHolder, percentage: Float) {
    // Makes the bar visible before updating, assigning only when visibility differs.
    if (binding.progressBar.visibility != View.VISIBLE) {
      binding.progressBar.visibility = View.VISIBLE
    }
    binding.progressBar.updateProgress(percentage.toPercent(), true)
  }
}
