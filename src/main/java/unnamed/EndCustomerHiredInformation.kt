package unnamed

/**
 * One "end customer hired" notice of the mover messenger (MarkAsHiredRepository's endCustomerHiredFlow,
 * re-sent on MessengerViewModel.hiredEvents by [HireChannelSender]). Nothing reads a field of it.
 */
class EndCustomerHiredInformation
