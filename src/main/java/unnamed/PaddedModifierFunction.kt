package unnamed

import androidx.compose.ui.Modifier

// Applied by modifyIf: pads the receiver modifier inside its own replaceable group.
object PaddedModifierFunction : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        GroupHelpers.startReceiverGroup(changed, modifier, "\$this\$modifyIf", composer, 453750888)
        val padded = androidx.compose.foundation.layout.d.b(modifier, 0.0f, 8f, 1)
        // This must close the group started above, or the composer's group nesting goes out of
        // step.
        composer.endReplaceableGroup()
        return padded
    }
}
