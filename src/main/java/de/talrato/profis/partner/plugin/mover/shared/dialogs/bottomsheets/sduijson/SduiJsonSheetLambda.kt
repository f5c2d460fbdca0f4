/*
 * Builds the sheet's surface content: unless composition can skip, it lays out a BaseSduiLayout
 * whose content is an SduiJsonContentLambda for the same fragment.
 */
package de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sduijson

import unnamed.BaseSduiLayout
import unnamed.UiComposer
import unnamed.composableContent
import unnamed.isSkipping

class SduiJsonSheetLambda(private val fragment: SduiJsonBottomSheetDialogDialogFragment) : Function2<UiComposer, Int, Unit> {
   override fun invoke(
      composer: UiComposer,
      changed: Int,
   ) {
      // Skips only when the low two bits of changed are exactly 0b0010 and the composer is
      // skipping; any other mask recomposes.
      if ((changed and 0b0011) != 0b0010 || !composer.isSkipping()) {
         BaseSduiLayout(null, true, composableContent(830522150, SduiJsonContentLambda(fragment), composer), composer, 0b000110110000, 0b00000001)
      } else {
         composer.skipToGroupEnd()
      }
   }
}
