/*
 * Creates a new object on each call: a ThumbnailSizes when kind is 0 and a UriFileCopier for any
 * other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0 {
    public final int kind;

    public FactoryLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ThumbnailSizes();
            default:
                return new UriFileCopier();
        }
    }
}
