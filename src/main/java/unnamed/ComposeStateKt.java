/*
 * Compose state helpers: a lazily created shared vector of Lifecycle objects, derived-state
 * factories with or without a custom equality check, and a plain mutable-state wrapper.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ComposeStateKt {
	/**
	 * Creates the vector on first access and stores it back in the slot, so later calls through
	 * the same slot return that same instance.
	 */
	public static final MutableVector<Lifecycle> getSharedStore() {
		ThreadLocalSlot<MutableVector<Lifecycle>> slot = ProfileEvents.profileSelectorEvents;
		MutableVector<Lifecycle> store = slot.get();
		if (store == null) {
			store = new MutableVector<>(new Lifecycle[0], 0);
			slot.set(store);
		}
		return store;
	}

	public static final State createDerivedState(EqualityChecker equality, Function0 calculation) {
		ThreadLocalSlot<SlotEntry> factory = ProfileEvents.profileEvents;
		// With no EqualityChecker, derivedStateOf uses its default policy; otherwise recalculated
		// values are compared through equality.matches to decide whether they count as changed.
		return equality == null ? SnapshotStateKt.derivedStateOf(calculation) : SnapshotStateKt.derivedStateOf((a, b) -> equality.matches(a, b), calculation);
	}

	public static final State createDerivedStateWithoutKey(Function0 calculation) {
		ThreadLocalSlot<SlotEntry> factory = ProfileEvents.profileEvents;
		return SnapshotStateKt.derivedStateOf(calculation);
	}

	public static MutableState wrapValue(Object value) {
		return StateFactoriesKt.mutableStateOf(value);
	}
}
