package unnamed;

import java.util.stream.IntStream;

public final class CharSequenceStreams {
    public static IntStream codePoints(CharSequence sequence) {
        // The platform code point stream (the desugared j$ IntStream type is java.util.stream.IntStream here).
        return sequence.codePoints();
    }
}
