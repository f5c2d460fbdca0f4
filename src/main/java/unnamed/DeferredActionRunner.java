/*
 * Runs one of three deferred actions chosen by kind, against a target whose type must match that
 * kind. Kind 0 launches a collect job in a chat overview view model's scope, kind 1 copies
 * discount edits back and closes the sheet, and any other kind flips a Boolean state.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.editquote.ui.discountbottomsheet.EditDiscountBottomSheet;

// MutableValue is a Kotlin typealias of Compose's MutableState, which javac cannot see.
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionRunner implements Function0<Unit> {
	public final int kind;
	public final Object target;

	public DeferredActionRunner(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Unit invoke() {
		switch (this.kind) {
			case 0: {
				ChatOverviewViewModel vm = (ChatOverviewViewModel) this.target;
				AwaitCollectAction action = new AwaitCollectAction(vm);
				CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(vm), null, null, action, 3);
				return Unit.INSTANCE;
			}
			case 1: {
				EditDiscountBottomSheet sheet = (EditDiscountBottomSheet) this.target;
				DiscountArgs args = sheet.argsState;
				// The four values are copied only when both argsState and discountState exist, so
				// the edits are dropped if either is null.
				if (args != null) {
					DiscountState state = sheet.discountState;
					if (state != null) {
						Object modeValue = state.mode.getValue();
						MutableState mode = (MutableState) args.mode;
						mode.setValue(modeValue);

						Object amountValue = state.amount.getValue();
						MutableState amt = (MutableState) args.amount;
						amt.setValue(amountValue);

						Object reasonValue = state.reason.getValue();
						MutableState reason = (MutableState) args.reason;
						reason.setValue(reasonValue);

						Object noteValue = state.note.getValue();
						MutableState note = (MutableState) args.note;
						note.setValue(noteValue);
					}
				}
				// The sheet is dismissed in every case, whether or not anything was copied.
				sheet.dismiss();
				return Unit.INSTANCE;
			}
			default: {
				MutableState state = (MutableState) this.target;
				// The state must hold a non-null Boolean; for example, true is stored back as
				// false.
				boolean flipped = !((Boolean) state.getValue()).booleanValue();
				state.setValue(Boolean.valueOf(flipped));
				return Unit.INSTANCE;
			}
		}
	}
}
