package unnamed

/** One question and its answer of an enquiry, as EnquiryQuestions shows them (the state's QATile). */
typealias EnquiryQuestionAnswer = QuestionAnswerState
