package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultFilter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        PageLoadParams loadParams = (PageLoadParams) value;
        if (!(loadParams instanceof PageLoadParams.Append) && !(loadParams instanceof PageLoadParams.Prepend)) {
            return DateTimeUtils.nowInstant();
        }
        return loadParams;
    }
}
