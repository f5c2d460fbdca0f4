package de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sduijson

import unnamed.ModifierTransform
import unnamed.SduiScreenComposer
import unnamed.UiComposer
import kotlin.collections.emptyList
import unnamed.isSkipping

class SduiJsonContentLambda(private val fragment: SduiJsonBottomSheetDialogDialogFragment) : Function3<ModifierTransform, UiComposer, Int, Unit> {
   override fun invoke(
      it: ModifierTransform,
      composer: UiComposer,
      changed: Int,
   ) {
      // Renders the fragment's layout state with its shared registry and an empty list, unless the
      // composer reports this group unchanged.
      if ((changed and 0b10001) != 0b10000 || !composer.isSkipping()) {
         SduiScreenComposer(
            fragment.layoutState,
            fragment.contentItems,
            emptyList(),
            composer,
            384,
            0
         )
      } else {
         composer.skipToGroupEnd()
      }
   }
}

/**
 * [SduiScreenComposer.SduiScreen] in the hand-compiled form this lambda calls it by (the composer and
 * the masks passed by hand): the screen runs as a composable lambda remembered under its own key in
 * [composer]'s current group. The masks are not handed on (the remembered lambda compares its own inputs).
 */
@Suppress("UNUSED_PARAMETER")
private operator fun SduiScreenComposer.invoke(
   screenData: unnamed.MutableValue<unnamed.JsonObjectValue?>,
   sharedSduiFactory: unnamed.MutableValue<unnamed.UiElementRenderer>,
   contentFactories: List<unnamed.ContentFactory>?,
   composer: UiComposer,
   changed: Int,
   default: Int,
) {
   val screen: @androidx.compose.runtime.Composable () -> Unit = {
      SduiScreen(screenData, sharedSduiFactory, contentFactories)
   }
   unnamed.composableLambda(SDUI_SCREEN_KEY, screen, composer).invoke(composer, 0)
}

/** The composition group key of the SDUI screen's lambda. */
private const val SDUI_SCREEN_KEY = 0x53445549
