/*
 * Singleton whose two methods get and set the process-wide default uncaught exception handler
 * through Thread's static methods.
 */
package unnamed;

public final class UncaughtExceptionHandlers {
    public static final UncaughtExceptionHandlers INSTANCE = new UncaughtExceptionHandlers();

    public final Thread.UncaughtExceptionHandler getDefaultHandler() {
        return Thread.getDefaultUncaughtExceptionHandler();
    }

    public final void setDefaultHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
    }
}
