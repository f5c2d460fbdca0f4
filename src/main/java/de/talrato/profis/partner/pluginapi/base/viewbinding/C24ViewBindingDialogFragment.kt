/*
 * Base dialog fragment that inflates a ViewBinding from the subclass's bindingInflater, exposes it
 * as the nullable binding while the view exists, and clears it in onDestroyView. When inflation
 * throws, it logs the error and, if a context is attached, shows an error alert with an OK button;
 * it then returns no view. Unlike the bottom sheet variant, onViewCreated is open here, so
 * overrides must call super to keep the layout request on each resume.
 */
package de.talrato.profis.partner.pluginapi.base.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import unnamed.BaseAlertDialog
import unnamed.BaseDialogFragment
import unnamed.Log2
import unnamed.OkClickListener

/**
 * Base class to apply ViewBinding and avoid boilerplate in child fragments. This is the base
 * dialog class to use with ViewBinding
 *
 * @param T The generated ViewBinding class
 */
abstract class C24ViewBindingDialogFragment<T : ViewBinding> : BaseDialogFragment() {
    private var _binding: T? = null
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    val binding get() = _binding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            _binding = bindingInflater.invoke(inflater, container, false)
            // requireNotNull reads the field that was just set, so any exception caught here comes
            // from bindingInflater.
            requireNotNull(binding).root
        } catch (exception: Exception) {
            Log2.logInfoWithThrowable("onCreateView ${exception.message}", exception)
            context?.let {
                // Error dialog with title and message string resources
                BaseAlertDialog(it)
                    .setTitle(2131951678)
                    .setMessage(2131951677)
                    .setPositiveButton(android.R.string.ok, OkClickListener(it))
                    .create()
                    .show()
            }
            // Returning null leaves the dialog without a content view, and onViewCreated is then
            // not called.
            null
        }
    }

    final override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        lifecycleScope.launch {
            this@C24ViewBindingDialogFragment.repeatOnLifecycle(
                Lifecycle.State.RESUMED
            ) {
                binding?.root?.requestLayout()
            }
        }
    }
}
