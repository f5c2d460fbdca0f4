/*
 * ResettableState2 whose releaseResources always throws, since throw null raises a
 * NullPointerException.
 */
package unnamed;

public final class ThrowingStub extends ResettableState2 {
    @Override
    public final void releaseResources() {
        throw null;
    }
}
