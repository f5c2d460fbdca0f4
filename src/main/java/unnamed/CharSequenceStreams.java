package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharSequenceStreams {
    public static IntStream codePoints(CharSequence sequence) {
        // Wraps the platform code point stream as the desugared j$ IntStream type.
        return IntStream$VivifiedWrapper.convert(sequence.codePoints());
    }
}
