/*
 * Extends DrawNodeProvider without adding any members of its own.
 */
package unnamed

interface AddressSource : DrawNodeProvider
