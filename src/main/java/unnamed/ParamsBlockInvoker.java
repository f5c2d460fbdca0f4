/*
 * Function taking a Composer and an Integer that re-invokes ColorText with the captured height,
 * width, label and style, using the supplied Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsBlockInvoker implements Function2 {
    public final Integer height;
    public final Integer width;
    public final String label;
    public final ContentLambda style;
    public final int changed;

    public ParamsBlockInvoker(Integer num, Integer num2, String str, ContentLambda contentLambda, int i) {
        this.height = num;
        this.width = num2;
        this.label = str;
        this.style = contentLambda;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored changed bits is set before spreadBits, so 4 becomes 5 before
        // spreading. The Integer argument is only null-checked.
        ColorTextKt.ColorText(this.height, this.width, this.label, this.style, composer, BitFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
