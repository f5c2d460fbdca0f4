/*
 * Reports whether the given resources are in night mode, as a reusable function object.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources

class DarkModeCheck : Function1<@ParameterName(name = "resources") Resources, Boolean> {
    override fun invoke(resources: Resources): Boolean {
        // The mask keeps only the night bits, so other uiMode flags do not change the result.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    companion object {
        val Instance: DarkModeCheck = DarkModeCheck()
    }
}
