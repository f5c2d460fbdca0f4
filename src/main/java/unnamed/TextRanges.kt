package unnamed

/**
 * Characters from the space up to the end of the Latin Extended-B block
 * */
val latinRange = ' '..'ɏ'
