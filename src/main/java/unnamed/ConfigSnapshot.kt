/*
 * Copies three values out of an SdkConfiguration at construction: its key name, its enabled flag,
 * and whether its flag mode is anything but NONE.
 */
package unnamed

import kotlin.reflect.KClass

class ConfigSnapshot(
    configuration: SdkConfiguration
){
    val key = configuration.keyName
    val enabled = configuration.enabled
    val hasFlag = configuration.flagMode != FlagMode.NONE

    fun <T:Any> registerProvider(kClass: KClass<T>, provider: (List<TypeSerializer<*>>) -> TypeSerializer<*>){
        // Providers are accepted but not recorded.
    }


}
