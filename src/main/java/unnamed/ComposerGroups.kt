package unnamed

import androidx.compose.runtime.Composer

/**
 * The compiled "next remembered value" step: ends the current group ([isNode]: a node group, else a
 * replace group), starts the replace group [key] and reads its remembered value (the caller stores a
 * new one with updateRememberedValue when it reads Composer.Empty).
 */
object ComposerGroups {
    fun restartGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.V(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    fun nextRememberedValue(composer: Composer, isNode: Boolean, key: Int): Any? =
        restartGroup(composer, isNode, key)
}
