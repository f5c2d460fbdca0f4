package unnamed

import androidx.compose.ui.Modifier

internal class ModifierIfInvoker(
    private val state: CoreSettingsWidgetState,
    private val action: AccountSetting
) : Function1<Modifier, Modifier> {
    /**
     * Layers the setting modifier for this state and action onto the given modifier.
     */
    override fun invoke(outer: Modifier): Modifier = outer.applySettingModifier(
        SettingModifierBlock(state, action)
    )
}

/** The setting row's tap modifier (AccountSettingsKt's row: a tap runs [block]). */
private fun Modifier.applySettingModifier(block: () -> Unit): Modifier = onTap(block)

/** A tap on the row of [action]: [CoreSettingsWidgetState.onSettingTap]. */
private fun SettingModifierBlock(state: CoreSettingsWidgetState, action: AccountSetting): () -> Unit = { state.onSettingTap(action) }
