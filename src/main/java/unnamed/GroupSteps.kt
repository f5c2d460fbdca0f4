package unnamed

import androidx.compose.runtime.Composer

/**
 * A step of hand-compiled Compose code between two remembered values: closes the open group (a
 * node when [isNode], else a replace group), opens the replace group [key] and gives its first
 * remembered value (Composer.Empty on first composition).
 */
object GroupSteps {
    @JvmStatic
    fun restartReplaceGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
