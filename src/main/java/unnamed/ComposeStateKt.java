package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ComposeStateKt {
	/**
	 * Creates an empty store on first use and reuses it while the slot holds it.
	 */
	public static final MutableVector<Lifecycle> getSharedStore() {
		ThreadLocalSlot<MutableVector<Lifecycle>> slot = ProfileEvents.profileSelectorEvents;
		MutableVector<Lifecycle> store = slot.get();
		if (store == null) {
			store = new MutableVector<>(new Lifecycle[0]);
			slot.set(store);
		}
		return store;
	}

	public static final BooleanState2 createDerivedState(EqualityChecker equality, Function0 calculation) {
		ThreadLocalSlot<SlotEntry> factory = ProfileEvents.profileEvents;
		return new BooleanState2<>(equality, calculation);
	}

	/**
	 * Behaves like createDerivedState with a null equality checker.
	 */
	public static final BooleanState2 createDerivedStateWithoutKey(Function0 calculation) {
		ThreadLocalSlot<SlotEntry> factory = ProfileEvents.profileEvents;
		return new BooleanState2<>(null, calculation);
	}

	public static MutableState wrapValue(Object value) {
		return StateFactoriesKt.mutableStateOf(value);
	}
}
