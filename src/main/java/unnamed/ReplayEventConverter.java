package unnamed;

public interface ReplayEventConverter {

  /**
   * Implementations turn the given breadcrumb into an io.sentry.rrweb.b value.
   */
  io.sentry.rrweb.b convert(io.sentry.a breadcrumb);

}
