package unnamed

/** The error an input's text shows (DigitsFilter clears it on each change); nothing reads members of it. */
class ParserError
