package unnamed

/** A question and answer tile of the enquiry details (EnquiryDetailsState.enquiryQuestionsAnswers): QuestionAnswerState. */
typealias QATile = QuestionAnswerState
