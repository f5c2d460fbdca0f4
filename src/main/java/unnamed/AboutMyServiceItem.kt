package unnamed

/**
 * copy() shares the same labels list, so edits to it show in both copies.
 */
data class AboutMyServiceItem constructor(val iconUrl: String?, val title: String, val labels: ArrayList<String>) {
    /** The labels with their selected flag, as the service card shows them; built from plain [labels], none is selected. */
    var tags: List<ServiceItemLabel> = labels.map { ServiceItemLabel(it, false) }
        private set

    /** The profile mapper's form: the remote's specification item labels, each with its selected flag. */
    constructor(iconUrl: String?, title: String, specificationItemLabels: List<ServiceItemLabel>) :
        this(iconUrl, title, specificationItemLabels.mapTo(ArrayList()) { it.label }) {
        tags = specificationItemLabels
    }
}
