/*
 * Touch callback that, on a finger-down event, builds an SDUI JSON bottom sheet from the given
 * dependencies and shows it on the current NgActivity. The dependencies are wrapped in
 * SduiJsonBottomSheetDataWrapper and encoded into the sheet's JSON string. Before showing, it
 * looks for a sheet of the same class among the content fragment's child fragments and the
 * activity's fragments. It also requires the activity to be at least RESUMED.
 */
package unnamed

import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sduijson.SduiJsonBottomSheetDialogDialogFragment
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sduijson.SduiJsonBottomSheetDataWrapper
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal class SduiBottomSheetTouchListener(
    private val dependencies: JsonElement
) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        // Only ACTION_DOWN opens a sheet; moves, ups and every other action do nothing.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val sduiBottomSheet = SduiJsonBottomSheetDialogDialogFragment()
            // If dependencies is not a JSON object, jsonObject throws, the string becomes null and
            // the sheet is still shown without it.
            sduiBottomSheet.sduiJsonString = runCatching {
                Json.encodeToString(
                    SduiJsonBottomSheetDataWrapper.serializer(),
                    SduiJsonBottomSheetDataWrapper(
                        dependencyObject = dependencies.jsonObject
                    )
                )
            }.getOrNull()

            // Without a current NgActivity nothing is shown.
            NgActivityHelper.findNgActivity()?.let { activity ->

                val isSheetAlreadyShown = runCatching {
                    val fragmentViewPager = findContentFragment(activity)

                    val fragmentFromChildFragmentManager = fragmentViewPager?.childFragmentManager?.fragments.orEmpty() +
                        activity.supportFragmentManager.fragments

                    fragmentFromChildFragmentManager.any { fragment ->
                        fragment is SduiJsonBottomSheetDialogDialogFragment
                    }
                }

                // A failed scan or an existing sheet leaves the newly built sheet unshown.
                if (isSheetAlreadyShown.isSuccess && !isSheetAlreadyShown.getOrThrow()) {
                    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        val fragmentManager = findContentFragment(activity)?.childFragmentManager
                            ?: activity.supportFragmentManager
                        sduiBottomSheet.show(
                            fragmentManager,
                            SduiJsonBottomSheetDialogDialogFragment::class.java.canonicalName,
                        )
                    }
                }
            }
        }
        // Returns true for every event, including ones that open nothing, so each is reported as
        // handled.
        return true
    }
}
