package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class EnquiryListContent(val state: EnquiryState) : (ColumnScope, Composer, Int) -> Unit {
	override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
		// When the masked flags equal 16 and composer.skipping is true, composer.skipToGroupEnd() is called and
		// no content is emitted.
		if ((intValue and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val details = state.enquiryDetails.value
			composer.startReplaceGroup(1753639306)
			val changed = composer.changedInstance(details)
			var remembered = composer.rememberedValue()
			// A new ViewActionFunction is made and stored only when details changed or the stored
			// value is the Composer.Empty marker; otherwise the stored one is reused.
			if (changed || remembered === Composer.Empty) {
				remembered = ViewActionFunction(details, 0)
				composer.updateRememberedValue(remembered)
			}
			val function = remembered as Function1<*, *>
			composer.endReplaceGroup()
			EnquiryItemList.content(null, details, 0.0f, function, composer, 0)
		}
	}

}
