/*
 * Runs a full-screen, cancelable download dialog with an animated image, a circular progress
 * indicator and a cancel control, which its owner drives through onProgressUpdate, onFail and
 * openDownloadedFile. The layout is built by the nested binding inflater. The binding exists only
 * from onCreateView to onDestroyView, so every later access goes through a null check and calls
 * made without a view change nothing. Cancel and dismiss events are passed to callbacks set by the
 * owner.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

class DownloadDialogFragment : BaseDialogFragment3() {

    /**
     * Null whenever no view exists, including after a failed inflation; onProgressUpdate then does
     * nothing.
     */
    var binding: DownloadDialogBinding? = null

    /**
     * Runs after super.onDismiss on every dismissal: the cancel button, onFail, openDownloadedFile
     * and a cancel by the user.
     */
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Invoked with no arguments, from onCancel only; a direct dismiss() does not reach it.
     */
    var onCancelCallback: CancelCallback? = null

    val bindingInflater = DownloadDialogBindingInflater

    // style resource used for the dialog window animations
    val windowAnimationStyle: Int = 2132017580

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var root: View? = null
        try {
            // If inflation throws, binding is never assigned and null is returned, so the fragment
            // has no view and onViewCreated is not called.
            binding = bindingInflater(inflater, container, false).also { root = it.root }
        } catch (e: Exception) {
            // a failed inflation leaves the fragment without a view
        }
        return root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no references to destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Applies the full-screen size again each time the fragment starts, in addition to the
        // size set in onCreateDialog.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.image?.drawable as? AnimatedVectorDrawable)?.start()

        // The cancel control calls dismiss(), not cancel(), so onDismissCallback runs but
        // onCancelCallback does not.
        binding?.cltvCancel?.apply () {
            setThrottledClickListener() {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ThemedDialog(requireContext(), theme)
        // Lets a back press or an outside touch cancel the dialog, which leads to onCancel and
        // then onDismiss.
        isCancelable = true
        val window = dialog.window
        window?.setWindowAnimations(windowAnimationStyle);
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // Must run before the dialog's content is set, which DialogFragment does after
            // onCreateDialog returns.
            requestFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background leaves the layout's own drawing as the only visible
            // content.
            setBackgroundDrawableResource(android.R.color.transparent)
            setClipToOutline(false)
        }

        return dialog
    }

    /**
     * Only forwards to the cancel callback; the dismissal that follows a cancel still triggers
     * onDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /** Shows the download's progress, in percent (0-100). */
    fun onProgressUpdate(progress: Int) {
        // Animates from the current value to the new one.
        binding?.progressView?.setProgressCompat(progress, true)
    }

    /** The download failed: the dialog closes (its dismiss callback cancels the pending download). */
    fun onFail(e: Exception) {
        // The exception is logged only in debug builds.
        if (BuildConfig.DEBUG) {
            AppLog.logWarningWithThrowable("[DownloadDialog] Download failed", e)
        }
        // Allows closing even after the host has saved its state, when a plain dismiss() would
        // throw.
        dismissAllowingStateLoss()
    }

    /**
     * The download finished: the file is handed to the messenger that showed this dialog, as an
     * already downloaded PDF is (a PdfClickEvent with its file URI), and the dialog closes.
     */
    fun openDownloadedFile(file: java.io.File) {
        (parentFragment as? de.talrato.profis.nativemessenger.NativeMessengerFragment)?.viewModel?.handleEvent(
            de.talrato.profis.nativemessenger.NativeEvent.PdfClickEvent(android.net.Uri.fromFile(file).toString())
        )
        // Runs even if the parent is not the messenger fragment or has no view model, so the
        // dialog closes without passing the file on.
        dismissAllowingStateLoss()
    }

    /**
     * Arguments are the inflater, the parent and the attach flag. A missing required child view
     * throws NullPointerException naming its resource.
     */
    object DownloadDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DownloadDialogBinding {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DownloadDialogBinding {
            // download dialog layout
            val view = p1.inflate(2131558581, p2, false)
            if (p3) {
                // With the attach flag set, a null parent makes this throw.
                p2!!.addView(view)
            }
            val imageview = ViewLookup.findChildView(view, R.id.image) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.image))
            )
            val progress = ViewLookup.findChildView(view, R.id.progress) as CircularProgressIndicator? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progress))
            )
            val cancel = ViewLookup.findChildView(view, R.id.cancel) as MaterialButton? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.cancel))
            )
            // The root view itself is the ConstraintLayout; any other root type throws
            // ClassCastException.
            val layout = view as ConstraintLayout
            val textView = ViewLookup.findChildView(view, R.id.textView) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textView))
            )
            return DownloadDialogBinding(layout, imageview, progress, cancel)
        }
    }
}
