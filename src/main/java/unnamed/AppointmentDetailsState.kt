package unnamed

/** The proposal texts and loading flag under the name the appointment details sheet reads them (ChatViewModel's state). */
typealias AppointmentDetailsState = ProposalUiState
