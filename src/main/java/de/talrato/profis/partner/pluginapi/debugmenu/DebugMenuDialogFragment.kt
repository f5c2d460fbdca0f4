/*
 * Shows the debug menu as a full-screen Compose dialog fragment. A fragment-scoped
 * DebugSettingsViewModel holds the menu state, which the composed content reads and the back
 * handler rewinds. When the Compose view is created, the fragment configures itself and sets
 * DebugMenuContent as content. It then starts a coroutine tied to the view lifecycle. Each time
 * the window gains focus, the window is stretched to fill the screen.
 */
package de.talrato.profis.partner.pluginapi.debugmenu

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import unnamed.ComposeSurface
import unnamed.DebugMenuAnimationJob
import unnamed.DebugMenuConfigurator
import unnamed.DebugSettingsViewModel

class DebugMenuDialogFragment : C24ComposeDialogFragment() {

    override val message: String = "plugin.portal"

    /**
     * Resolves lazily to the fragment itself. LazyThreadSafetyMode.NONE skips synchronization, so
     * it assumes single-thread access.
     */
    private val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }

    // View model scoped to this fragment, falling back to the fragment's own factory
    val viewModel = ViewModelLazy(
        DebugSettingsViewModel::class,
        { owner.value.viewModelStore },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    override val themeResId: Int
        get() = 2132017682

    override val themeResId7: Int = 2132017690

    // Steps back in the menu's own back stack; true if the back press was consumed
    override fun onBackPressed(): Boolean {
        val stack = viewModel.value.state.backStack
        // Pops only when the stack has an entry that differs from the items shown now. For
        // example, with stack [A, B] and C shown, items become B, the stack becomes [A] and true
        // is returned. If the stack is empty or its top equals the shown items, false is returned.
        if (stack.size > 0 && viewModel.value.state.items.value != stack.peek()) {
            viewModel.value.state.items.value = stack.pop()
            return true
        }

        return false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (!hasFocus) {
            return
        }

        // The null-safe calls skip the resize when there is no dialog or window. MATCH_PARENT in
        // both dimensions makes the dialog fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onComposeViewCreated(view: ComposeView, bundle: Bundle?) {
        super.onComposeViewCreated(view, bundle)

        // configure is called before setContent, so its setup is in place before the content is
        // first composed.
        configure(DebugMenuConfigurator())
        view.setContent {
            ComposeSurface(false) {
                DebugMenuContent(this@DebugMenuDialogFragment)
            }
        }

        // Launched in the view lifecycle scope, so the job is cancelled when the view is destroyed
        // and started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch(block = DebugMenuAnimationJob(this, null))
    }
}
