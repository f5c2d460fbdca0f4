package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.leolin.shortcutbadger.impl.DefaultBadger;

public final class SwitchingSupplier implements Function0 {
    public final int id;

    public SwitchingSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            return SharedDefaults.value;
        }
        if (id == 1) {
            return Unit.INSTANCE;
        }
        return new DefaultBadger();
    }
}
