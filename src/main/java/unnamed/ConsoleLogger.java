/*
 * Prints log entries to standard output as the level, a colon and the formatted message,
 * optionally followed by throwable text and a stack trace. Every level reports as enabled, get
 * returns DefaultValues.create(), and the static helpers throw on bad arguments.
 */
package unnamed;

import io.sentry.SentryLevel;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ConsoleLogger implements SentryLogger, ValueSupplier {
    @Override
    public void logWithThrowable(SentryLevel level, Throwable th, String str, Object... objArr) {
        // str is a format pattern, so a stray percent sign in it makes String.format throw.
        String message = String.format(str, objArr);
        String throwableText = th.toString();
        StringWriter writer = new StringWriter();
        th.printStackTrace(new PrintWriter(writer));
        // The throwable's toString appears once in the header and again as the first line of the
        // printed stack trace.
        System.out.println(level + ": " + message + " \n " + throwableText + "\n" + writer.toString());
    }

    @Override
    public void logThrowable(SentryLevel level, String str, Throwable th) {
        // A null throwable falls back to plain formatting with no arguments.
        if (th == null) {
            logFormatted(level, str);
        } else {
            // The throwable's text fills the first format specifier in str; without one it is left
            // out of the message line, though the stack trace still prints.
            String message = String.format(str, th.toString());
            StringWriter writer = new StringWriter();
            th.printStackTrace(new PrintWriter(writer));
            System.out.println(level + ": " + message + "\n" + writer.toString());
        }
    }

    @Override
    public void logFormatted(SentryLevel level, String str, Object... objArr) {
        System.out.println(level + ": " + String.format(str, objArr));
    }

    @Override
    public boolean isEnabled(SentryLevel level) {
        return true;
    }

    @Override
    public Object get() {
        return DefaultValues.create();
    }

    /**
     * Throws with no message for any negative value; zero passes.
     */
    public static void checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
}
