/*
 * Mirrors the plugin stack service's current stack into selectedStack and, in show, either flushes
 * the root fragment of that stack or runs the given block. The expand, peek and isVisible
 * overrides return the enabled, visible and selectedStack states.
 */
package unnamed

import kotlinx.coroutines.MainScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TabReselectHandler() : BottomSheetController {

    val selectedStack: MutableState<BottomNavTab?> = mutableStateOf(BottomNavTab.DEFAULT)
    private val visible: MutableState<Boolean> = mutableStateOf(false)
    private val enabled: MutableState<Boolean> = mutableStateOf(true)

    override val expand: MutableState<Boolean> get() = enabled

    override val peek: MutableState<Boolean> get() = visible

    override val isVisible: MutableState<BottomNavTab?> get() = selectedStack

    init {

        // ApplicationHolder.application must be set and be a CoreServicesProvider, or this
        // coroutine throws; collectLatest copies each emitted stack into selectedStack.
        MainScope().launch {
            val application = requireNotNull(ApplicationHolder.application)
            (application as CoreServicesProvider).coreServices.pluginStackService.stackState.collectLatest { stack ->
                selectedStack.value = stack
            }
        }
    }

    override fun show(targetStack: BottomNavTab?, block: () -> Unit): Boolean {
        // A target other than the selected stack just runs block and returns false.
        if (targetStack != selectedStack.value) {
            block()
            return false
        }

        val activity = ActivityTracker.findNgActivity() ?: run {
            block()
            return false
        }

        val supportFragmentManager = activity.supportFragmentManager ?: run {
            block()
            return false
        }

        // The fragment is looked up by the first back stack entry's name, or by a null tag when
        // the back stack is empty.
        val tabStackFragment = supportFragmentManager.findFragmentByTag(
            when {
                supportFragmentManager.backStackEntryCount > 0 ->
                    supportFragmentManager.getBackStackEntryAt(0).name
                else -> null
            }
        )

        val isRootFragment = supportFragmentManager.backStackEntryCount == 1

        // a root fragment of a tab stack is expected to handle the reselection itself
        if (isRootFragment && tabStackFragment !is Flushable) {
            val message = "${tabStackFragment?.tag} is a rootFragment, but doesn't implement the Reselect Interface"
            if (LogSettings.isEnabled()) {
                AppLogger.log(message)
            }
        }

        // Returns true only after flushing a Flushable fragment with exactly one back stack entry;
        // otherwise block runs and false is returned.
        return when {
            isRootFragment && tabStackFragment is Flushable -> {
                tabStackFragment.flush()
                true
            }
            else -> {
                block()
                false
            }
        }
    }
}
