package unnamed

/**
 * The mover debug menu's "Switch Mover Environment" pick under the name MoverDebugMenu builds it by
 * (`EnvironmentSelectionHandler(availableEnvironments, this)`): EnvironmentSwitchListener, the (Choice) -> Unit
 * over the same environments list and menu that switches the mover environment.
 */
typealias EnvironmentSelectionHandler = EnvironmentSwitchListener
