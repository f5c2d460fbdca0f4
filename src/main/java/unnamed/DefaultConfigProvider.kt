package unnamed

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import unnamed.StringResources.getColorRes

class DefaultConfigProvider : Function0<oi0> {
    /**
     * Builds a fresh oi0 on each call, with blue_light as the toolbar colour.
     */
    override fun invoke(): oi0 {
        val paramsBuilder = CustomTabColorSchemeParams.Builder()
        paramsBuilder.setToolbarColor(getColorRes(R.color.blue_light))
        val params = paramsBuilder.build()
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.setShowTitle(true)
        intentBuilder.setUrlBarHidingEnabled(true)
        intentBuilder.setDefaultColorSchemeParams(params)
        return intentBuilder.build()
    }
}
