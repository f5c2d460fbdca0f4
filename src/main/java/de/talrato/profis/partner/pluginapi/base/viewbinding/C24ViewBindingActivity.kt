/*
 * Base activity that, in onCreate, inflates its ViewBinding with the subclass's bindingInflater,
 * sets the root as the content view, and clears the binding in onDestroy. If inflation fails, it
 * logs the error and then either rethrows or shows an OK dialog, and binding stays null. While the
 * activity is resumed, it requests a new layout of the root.
 */
package de.talrato.profis.partner.pluginapi.base.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment
import unnamed.ApplicationHolder
import unnamed.BaseActivity
import unnamed.CorePluginServices
import unnamed.CorePluginServicesProvider
import kotlinx.coroutines.launch
import unnamed.Log2
import unnamed.getUiState

/**
 * Base class to apply ViewBinding and avoid boilerplate in child activities. This is the base
 * activity to use with ViewBinding
 *
 * @param T The generated ViewBinding class
 */
abstract class C24ViewBindingActivity<T : ViewBinding> : BaseActivity() {
    /**
     * Null before onCreate, after onDestroy, and after a failed inflation, so callers must handle
     * null.
     */
    var binding: T? = null
        private set

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = bindingInflater.invoke(layoutInflater, null, false)
            setContentView(requireNotNull(binding).root)
        } catch (exception: Exception) {
            Log2.logInfoWithThrowable("onCreateView ${exception.message}", exception)
            // Rethrows only when coreRuntimeService.isEnabled() is true; otherwise the error is
            // shown in a dialog and onCreate carries on.
            if (((requireNotNull(ApplicationHolder.get()) as CorePluginServicesProvider).getUiState()).coreRuntimeService.isEnabled()) {
                throw exception
            } else {
                AlertDialogFragment.showOkDialog(this)
            }
        }
        
        lifecycleScope.launch {
            this@C24ViewBindingActivity.repeatOnLifecycle(
                Lifecycle.State.RESUMED
            ) {
                // Runs again on every resume; when binding is null, the null checks skip it.
                binding?.root?.requestLayout()
            }
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
