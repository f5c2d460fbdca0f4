/*
 * Callbacks for attach and detach, each given a listener or null.
 */
package unnamed

internal interface LifecycleListener {
  fun onAttached(previouslyAttached: FragmentManagerListener?)

  fun onDetached(attaching: FragmentManagerListener?)
}
