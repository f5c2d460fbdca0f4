package de.talrato.profis.partner.pluginapi.base.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BaseC24Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment
import kotlinx.coroutines.launch
import unnamed.Log2

/**
 * An abstract base class for encapsulating view binding in fragments.
 * This class manages the lifecycle of the view binding and ensures that the view is properly inflated and destroyed.
 * Subclasses should implement [bindingInflater] to provide the specific view binding inflater.
 *
 * @param T The type of the view binding, which should extend [ViewBinding].
 */
abstract class C24ViewBindingFragment<T : ViewBinding> : BaseC24Fragment() {

    abstract val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> T
    var binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return try {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself. Passing true would attach it twice.
            binding = bindingInflater.invoke(inflater, group, false)
            requireNotNull(binding).root
        } catch (e: Exception) {
            Log2.logInfoWithThrowable("onCreateView ${e.message}", e)
            context?.let { context ->
                AlertDialogFragment.showOkDialog(context)
            }
            // A null view means the fragment has no UI, so onViewCreated is not called for this
            // instance.
            null
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding never outlives its view. It stays null until the
        // next onCreateView, so every access must null-check.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-measure the bound view every time the fragment reaches the resumed state
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the fragment drops below RESUMED and starts again on
            // each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding?.root?.requestLayout()
            }
        }
    }
}
