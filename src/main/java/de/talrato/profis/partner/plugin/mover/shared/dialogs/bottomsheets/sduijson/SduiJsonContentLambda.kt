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
