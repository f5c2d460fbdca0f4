package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.editquote.ui.discountbottomsheet.EditDiscountBottomSheet;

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
				AwaitCollectAction action = new AwaitCollectAction(vm, null);
				CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(vm), null, null, action, 3);
				return Unit.INSTANCE;
			}
			case 1: {
				EditDiscountBottomSheet sheet = (EditDiscountBottomSheet) this.target;
				DiscountArgs args = sheet.argsState;
				if (args != null) {
					DiscountState state = sheet.discountState;
					if (state != null) {
						Object modeValue = state.mode.getValue();
						MutableValue mode = (MutableValue) args.mode;
						mode.setValue(modeValue);

						Object amountValue = state.amount.getValue();
						MutableValue amt = (MutableValue) args.amount;
						amt.setValue(amountValue);

						Object reasonValue = state.reason.getValue();
						MutableValue reason = (MutableValue) args.reason;
						reason.setValue(reasonValue);

						Object noteValue = state.note.getValue();
						MutableValue note = (MutableValue) args.note;
						note.setValue(noteValue);
					}
				}
				sheet.dismissSheet();
				return Unit.INSTANCE;
			}
			default: {
				MutableValue state = (MutableValue) this.target;
				boolean flipped = !((Boolean) state.getValue()).booleanValue();
				state.setValue(Boolean.valueOf(flipped));
				return Unit.INSTANCE;
			}
		}
	}
}
