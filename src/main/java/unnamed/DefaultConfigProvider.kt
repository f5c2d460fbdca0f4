/*
 * Builds the Custom Tabs launch settings. The toolbar colour is wrapped in a colour-scheme params
 * object, an intent builder is set to show the page title and hide the URL bar, and the built
 * intent is returned.
 */
package unnamed

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import unnamed.StringResources.getColorRes

class DefaultConfigProvider : Function0<CustomTabsIntent> {
    /**
     * Builds a fresh CustomTabsIntent on each call, with blue_light as the toolbar colour.
     */
    override fun invoke(): CustomTabsIntent {
        val paramsBuilder = CustomTabColorSchemeParams.Builder()
        paramsBuilder.setToolbarColor(getColorRes(R.color.blue_light))
        val params = paramsBuilder.build()
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.setShowTitle(true)
        intentBuilder.setUrlBarHidingEnabled(true)
        // Set as the default scheme params, so the toolbar colour applies whenever no
        // scheme-specific params override it.
        intentBuilder.setDefaultColorSchemeParams(params)
        return intentBuilder.build()
    }
}
