/*
 * Maps a coil3 ImageRequest to an item built from the drawable with the stored resource id,
 * resolved with the request's context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemMapper implements Function1 {
    public final int $errorRes;

    public ItemMapper(int i) {
        this.$errorRes = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ItemFactory.create(ResourceUtilsKt.getDrawableOrThrow(((coil3.request.ImageRequest) obj).getContext(), this.$errorRes));
    }
}
