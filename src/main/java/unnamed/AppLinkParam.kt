package unnamed

/**
 * The ids that app-link URLs carry as path segments: a segment that starts with [value] and does
 * not go on with "_" (as the link keys such as "pair_insights" do) is the id.
 */
enum class AppLinkParam(val value: String) {
    CONVERSATION_ID("conversation"),
    PAIR_ID("pair"),
    VIEWING_APPOINTMENT_ID("viewing"),
    QUOTE_ID("quote"),
    QUOTE_TEMPLATE_ID("template"),
}
