package unnamed

/** One page of the media gallery's adapter: a media element with its layout and id. */
typealias ProfileListItem = RecyclerAgentModel<SavedParcelable>
