/*
 * Single-method contract turning a Sentry Breadcrumb into an rrweb replay event.
 */
package unnamed;

public interface ReplayEventConverter {

  io.sentry.rrweb.RRWebEvent convert(io.sentry.Breadcrumb breadcrumb);

}
