/*
 * Abstract base for result handlers that act as a CoroutineScopeOwner.
 */
package unnamed

abstract class BaseResultHandler : CoroutineScopeOwner
