package unnamed

/**
 * One entry of the mover message templates sheet (ServiceKeyViewModel.state, read as template.title /
 * template.text by MessageTemplatesBottomSheetFragment): a [MessageTemplate].
 */
typealias CheckState = MessageTemplate
