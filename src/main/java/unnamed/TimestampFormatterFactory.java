/*
 * Creates a new DateTimeFormatter on each invoke. The pattern is a compact timestamp: four-digit
 * year, month and day, a literal T, hours, minutes and seconds, then the zone offset as X, which
 * prints Z for a zero offset.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

public final class TimestampFormatterFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmssX");
    }
}
