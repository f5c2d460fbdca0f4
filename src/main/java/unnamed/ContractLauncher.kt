/*
 * Launches an activity-result contract from a Fragment only after checking that some activity can
 * handle the contract's intent, otherwise reporting the failure through a callback instead of
 * launching. The intent is built once to test resolution and logged, and the launcher builds its
 * own intent again when launched.
 */
package unnamed

import android.content.ActivityNotFoundException
import androidx.fragment.app.Fragment

fun <I> Fragment.launchContract(
    launcher: ResultLauncher<I>,
    input: I,
    onActivityNotFound: (message: String, throwable: Throwable) -> Unit
) {
    val contract = launcher.contract
    val intent = contract.createIntent(requireContext(), input)
    (LoggerFactory.instance() as TimberLogger).debugIfEnabled("launch contract intent created: $intent", null)
    // resolveActivity returns null when no installed activity matches, so the callback gets both a
    // message and an ActivityNotFoundException rather than the launch failing.
    if (intent.resolveActivity(requireContext().packageManager) != null) {
        (LoggerFactory.instance() as TimberLogger).debugIfEnabled("launching contract", null)
        launcher.launch(input)
    } else {
        onActivityNotFound(
            "Could not find activity for ${contract::class.java.name}",
            ActivityNotFoundException("Could not find activity to start ${contract::class.java.name}")
        )
    }
}
