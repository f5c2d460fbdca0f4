/*
 * Function of (Composer, Int) that calls RequestPermissions with the list captured at construction
 * and the composer it receives. The incoming changed value is ignored; the stored flags with bit 0
 * set go through spreadBits instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsLambda implements Function2 {
    public final ArrayList items;
    public final int changedFlags;

    public ItemsLambda(int changedFlags, ArrayList items) {
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        int flag = ArrayUtils.spreadBits(this.changedFlags | 1);
        PermissionRequestKt.RequestPermissions(this.items, composer, flag);
        return Unit.INSTANCE;
    }
}
