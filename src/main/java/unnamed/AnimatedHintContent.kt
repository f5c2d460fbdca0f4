/*
 * Composable content invoked with a visibility scope; it shows an unselected chip labelled with
 * the use_profile_key string, whose click callback is a LiveBlockerFactory built from tag and
 * remembered until tag changes.
 */
package unnamed

class AnimatedHintContent(val tag: String) : Function3<VisibilityScope, ComposerHandle, Int, Unit> {

    override fun invoke(scope: VisibilityScope, composer: ComposerHandle, changed: Int) {
        val text = getStringRes(R.string.use_profile_key)
        composer.startReplaceableGroup(-318463678)
        val currentTag = tag
        val changedInstance = composer.changedInstance(currentTag)
        var value = composer.rememberedValue()
        if (changedInstance || value === ComposerHandle.Empty) {
            value = LiveBlockerFactory(currentTag, 0)
            composer.updateValue(value)
        }
        val callback = value as () -> Unit
        composer.endReplaceableGroup()
        ChipLabel(text, false, callback, composer, 0, 2)
    }
}
