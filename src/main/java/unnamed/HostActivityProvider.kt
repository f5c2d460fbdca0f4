package unnamed

/** [HostActivityHelper] under the name the craftsmen info dialogs and sheets use. */
typealias HostActivityProvider = HostActivityHelper
