package unnamed

/** The server-driven UI element base class: [BaseModel] bears its serial name. */
typealias SduiElement = BaseModel
