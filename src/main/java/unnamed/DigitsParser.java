package unnamed;

public final class DigitsParser {
    public final long value;
    public final int endIndex;

    public DigitsParser(int end, long value) {
        this.value = value;
        this.endIndex = end;
    }

    // Reads the decimal digits of text from start up to end; null when there is no digit
    // or the number grows past Integer.MAX_VALUE.
    public static DigitsParser parseDigits(String text, int start, int end) {
        if (start >= end) {
            return null;
        }
        int index = start;
        long value = 0;
        while (index < end) {
            char c = text.charAt(index);
            if (c < '0' || c > '9') {
                break;
            }
            index++;
            value = value * 10 + c - '0';
            if (value > Integer.MAX_VALUE) {
                return null;
            }
        }
        return index != start ? new DigitsParser(index, value) : null;
    }
}
