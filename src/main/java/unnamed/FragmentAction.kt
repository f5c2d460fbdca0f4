package unnamed

/** [ActionRunner2] under the name the QBL main info screen builds its CTA action by (kind 2: validate and save). */
typealias FragmentAction = ActionRunner2
