/*
 * Any non-null, non-empty path counts as valid, including a whitespace-only string. Otherwise it
 * logs an INFO message and returns false.
 */
package unnamed;

public final class CacheDirValidator {
    public static boolean isCacheDirValid(String str, SentryLogger logger) {
        if (str != null && !str.isEmpty()) {
            return true;
        }
        logger.logFormatted(io.sentry.SentryLevel.INFO, "No cached dir path is defined in options.");
        return false;
    }
}
