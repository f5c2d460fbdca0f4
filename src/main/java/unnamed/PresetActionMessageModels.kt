/*
 * Holds a list of preset action messages, which is empty unless one is given.
 */
package unnamed

data class PresetActionMessageModels(
    val presetModels: List<PresetActionMessage> = emptyList()
)
