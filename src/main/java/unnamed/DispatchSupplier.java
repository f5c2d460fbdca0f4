/*
 * One Function0 class serving two suppliers, chosen by kind. Kind 0 builds RecoCategoryArgs from
 * the category type and id in a MainViewModel's current state. Any other kind asks a
 * LazyValueHolder's factory to create a value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchSupplier implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match the kind, or invoke fails with ClassCastException.
     */
    public DispatchSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) this.target;
                return new RecoCategoryArgs(mainViewModel.getState().recoCategoryType, mainViewModel.getState().recoCategoryId);
            default:
                return ((LazyValueHolder) this.target).factory.create();
        }
    }
}
