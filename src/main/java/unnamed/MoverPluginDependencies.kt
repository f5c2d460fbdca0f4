package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * The mover plugin's dependencies as the SDUI post-input form looks them up
 * (`HasDependencies<MoverPluginDependencies>().dependencies.services`, RequestRunner).
 */
internal object MoverPluginDependencies {
    val services: Services get() = Services

    object Services {
        /**
         * The SDUI post-input call: posts the form's values to the request's url on the mover API
         * (AuthorizedApi), built anew on each call on the current environment's base URL, as
         * RequestMoverCoroutine builds the mover API. The values go as their text.
         */
        fun postInputAdapter(): suspend (String, Map<String, Any>) -> SduiPostInputResponse = { url, data ->
            MoverPlugin.dependencies().apiFactory
                .create(AuthorizedApi::class.java, MoverPlugin.settings().environment().baseUrl)
                .post(url, data.mapValues { it.value.toString() })
        }
    }
}
