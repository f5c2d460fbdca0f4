package unnamed

import android.widget.Toast

/** Short toasts with the given text, shown through the application's context. */
object Toasts {
    @JvmStatic fun show(text: String) {
        Toast.makeText(ApplicationHolder2.requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun showSuccess(text: String) = show(text)

    @JvmStatic fun showError(text: String) = show(text)
}

/** The same toasts under another name. */
typealias ToastSplitter = Toasts
