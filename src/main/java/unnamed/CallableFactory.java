/*
 * Callable that packs its source and name fields into a new DP4 and returns a UZ4 built from it;
 * both fields are read only when call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFactory implements Callable {
    public FP4 source;
    public String name;

    @Override
    public final Object call() {
        DP4 dp4 = new DP4();
        dp4.a = this.source;
        dp4.b = this.name;
        return new UZ4(dp4);
    }
}
