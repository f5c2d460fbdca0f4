/*
 * Base bottom sheet that inflates a ViewBinding from the subclass's bindingInflater into the given
 * container, exposes it as the nullable binding while the view exists, and clears it in
 * onDestroyView. If inflation throws, it logs the error, shows an OK dialog when a context exists,
 * and returns no view. All three view lifecycle overrides are final, so subclasses only supply
 * bindingInflater.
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
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment
import unnamed.Log2
import unnamed.ScreenConfigBottomSheet

/**
 * A base class to apply ViewBinding and avoid boilerplate in child fragments. This is the base
 * dialog class to use with ViewBinding
 *
 * @param T The generated ViewBinding class
 */
abstract class C24ViewBindingBottomSheetDialogFragment<T : ViewBinding> : ScreenConfigBottomSheet() {
    private var _binding: T? = null
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    val binding get() = _binding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            _binding = bindingInflater.invoke(inflater, container, false)
            requireNotNull(binding).root
        } catch (exception: Exception) {
            Log2.logInfoWithThrowable("onCreateView ${exception.message}", exception)
            context?.let { AlertDialogFragment.showOkDialog(it) }
            // When the view is null, the fragment framework does not call onViewCreated for this
            // fragment.
            null
        }
    }

    final override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // This runs on the fragment's lifecycle rather than the view's, so the block can run while
        // binding is null; the null checks then skip the layout request.
        lifecycleScope.launch {
            this@C24ViewBindingBottomSheetDialogFragment.repeatOnLifecycle(
                Lifecycle.State.RESUMED
            ) {
                binding?.root?.requestLayout()
            }
        }
    }
}
