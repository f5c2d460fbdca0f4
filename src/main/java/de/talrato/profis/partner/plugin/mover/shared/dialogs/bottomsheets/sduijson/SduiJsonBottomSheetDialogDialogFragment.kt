package de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sduijson

import de.talrato.profis.partner.plugin.mover.base.BaseBottomSheetDialogFragment
import unnamed.ComposeSurface
import unnamed.FragmentArgumentDelegate
import unnamed.JsonCodec
import unnamed.JsonObjectValue
import unnamed.ModifierTransform
import unnamed.SduiComponentRegistry
import unnamed.SduiComponentRegistryFactory
import unnamed.StateFactories
import unnamed.UiComposer
import unnamed.composableContent
import unnamed.isSkipping

/**
 * Bottom sheet that renders a server-driven layout passed to it as a JSON string argument.
 */
class SduiJsonBottomSheetDialogDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Stays null when the argument is missing; then onStart returns without decoding anything.
     */
    internal var sduiJsonString: String? by FragmentArgumentDelegate<String?>(null)
    /**
     * Stays null until onStart decodes the argument, and SduiJsonContentLambda renders from this
     * state.
     */
    internal val layoutState = StateFactories.mutableStateOf<JsonObjectValue?>(null)

    internal val contentItems: SduiComponentRegistry by lazy(SduiComponentRegistryFactory())

    private val layoutContent = ComposableContent(2120944379, true) { _: ModifierTransform, composer: UiComposer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            ComposeSurface(false, composableContent(847467589, SduiJsonSheetLambda(this), composer), composer, 48)
        }
    }

    override val content: ComposableContent
        get() = layoutContent

    override fun onStart() {
        val sduiJson = this.sduiJsonString ?: return super.onStart()
        // Decoding runs on every start. runCatching turns malformed JSON or a missing data field
        // into null instead of throwing out of onStart.
        layoutState.value = kotlin.runCatching {
            JsonCodec.json.decodeFromString(SduiJsonBottomSheetDataWrapper.serializer(), sduiJson).data
        }.getOrNull()

        // Nothing to show when the argument could not be decoded
        if (layoutState.value == null) {
            dismiss()
        }

        super.onStart()
    }

    companion object {
        /** The sheet's delegated properties, the static field the compiled lazy initializer (LazyDelegateInitializer.java) reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(SduiJsonBottomSheetDialogDialogFragment::sduiJsonString, SduiJsonBottomSheetDialogDialogFragment::contentItems)
    }
}

/** The sheet's content in the form BaseBottomSheetDialogFragment takes it: a composable on the sheet's column. */
private typealias ComposableContent = @androidx.compose.runtime.Composable ModifierTransform.() -> Unit

/**
 * The compiled form's constructor: the restartable lambda of [block] (the column, the composer and the
 * changed flags) under [key], [tracked] when it captures state, composed in the sheet's column.
 */
private fun ComposableContent(key: Int, tracked: Boolean, block: (ModifierTransform, UiComposer, Int) -> Unit): ComposableContent {
    val lambda = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
    return { lambda.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}
