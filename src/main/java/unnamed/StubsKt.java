package unnamed;

public final class StubsKt {
    // Both methods always throw a NullPointerException.
    public static void throwStubError() {
        throw null;
    }

    public static void throwStubFailure() {
        throw null;
    }
}
