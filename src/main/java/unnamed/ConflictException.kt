package unnamed

// Исключение для случая конфликта
class ConflictException(code: Int = 0) :
    Exception("Conflict - quote was already sent before")
