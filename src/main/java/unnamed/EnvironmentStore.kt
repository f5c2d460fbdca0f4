package unnamed

/**
 * The mover plugin's environment store under the name MoverDebugMenu logs by ("[mover] Accessed uninitialized
 * property ..."): the mover's EnvironmentManager3, whose class name RemoteConfigEnvironmentHolder uses as the tag
 * of the same messages.
 */
typealias EnvironmentStore = EnvironmentManager3
