package de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import unnamed.ApiErrorException
import unnamed.ApiValidationException
import unnamed.BuildFlags
import unnamed.DeferredAction
import unnamed.DialogFragmentConfig
import unnamed.InfoLogger
import unnamed.ReviewRequestViewModel
import unnamed.ReviewRequestViewModel.Companion.setItemValue
import unnamed.RequestReviewBody
import unnamed.TagLogger
import unnamed.UnsuccessfulException
import unnamed.getStringRes
import unnamed.send

/**
 * Sends the review request to the repository and handles the outcome:
 * - `UnsuccessfulException` -> shows an error dialog.
 * - `ApiErrorException` (420 response) -> sets the error on the matching mail input.
 * - `ApiValidationException` -> sets the errors on the mail and website inputs and
 *   brings the first invalid input into view.
 * - Success -> notifies the view.
 */
internal suspend fun ReviewRequestViewModel.handleRequestReviewResponse(
  requestBody: RequestReviewBody?
) {
  // Set before the call and reset after every branch. Events launched below may be delivered after
  // the reset.
  updateLoadingState(true)
  // Cancellation is passed on, every other failure is handled below
  val result = try {
    // The view model sends only a non-null body; a null one fails here like a rejected request.
    repository.syncReviews(requireNotNull(requestBody))
    Result.success(Unit)
  } catch (e: CancellationException) {
    // Rethrowing keeps coroutine cancellation working; caught as a failure, it would be swallowed
    // here instead of cancelling the coroutine.
    throw e
  } catch (e: Throwable) {
    Result.failure(e)
  }
  val throwable = result.exceptionOrNull()
  val responseMessage = "RequestReviewBody Response throwable: $throwable"
  if (BuildFlags.DEBUG) {
    InfoLogger.log("[craftsmen]", responseMessage)
  }

  when {
    // Case 1: General Unsuccessful Exception
    throwable is UnsuccessfulException -> {
      val primaryButtonListener = DeferredAction(this, 2)
      val dialogConfig = DialogFragmentConfig(
        false,
        getStringRes(2131951902),
        getStringRes(2131951901),
        false,
        false,
        getStringRes(2131952331),
        getStringRes(2131951807),
        { primaryButtonListener() },
        null,
        false,
      )
      CraftsmenDialogFragment.show(dialogConfig)
    }

    // Case 2: API Error Body Exception (420 response)
    throwable is ApiErrorException -> {
      // With no error body, nothing is shown.
      throwable.errorBody?.let { errorBody ->
        // Check for the service provider mail address error code
        if (errorBody.code.contains("mail_address_from_service_provider")) {
          val email = errorBody.title
          if (email.isNotEmpty()) {
            // Set the error on the valid mail inputs that match the account key
            val allEmailInput = state.mailInputRowStates
              .filter { it.isValid }

            allEmailInput.forEachIndexed { index, value ->
              if (value.value.value.trim()
                  .contains(CraftsmenPlugin.instance.appState.getKey())
              ) {
                setItemValue(index, email, state.mailInputRowStates)
              }
            }
          } else {
            val detailMessage = "Unexpected detail in 420 response: $errorBody"
            if (BuildFlags.DEBUG) {
              TagLogger.log("[craftsmen]", detailMessage)
            }
          }
        } else {
          val codeMessage = "Unexpected code in 420 response: $errorBody"
          if (BuildFlags.DEBUG) {
            TagLogger.log("[craftsmen]", codeMessage)
          }
        }
      }
    }

    // Case 3: API Validation Exception (list of errors)
    throwable is ApiValidationException -> {
      throwable.response?.let { exception ->

        // Scenario 3a: Iterate all list items for generic parsing
        exception.errors?.forEach { errorObj ->
          val index = errorObj.source?.getDigits()

          val matchingErrorDetail = errorObj.detail
          // A source such as "email_addresses.2" gives index 2. All digits are joined, so
          // "websites[1].x.3" gives 13. A source without digits, or too long for an Int, gives
          // null and the error is skipped.
          if (index != null && matchingErrorDetail != null) {
            when {
              // The mail check comes first, so a source naming both lists sets the mail input. A
              // source naming neither is ignored.
              errorObj.source?.contains("email_addresses") == true -> setItemValue(
                index,
                matchingErrorDetail,
                state.mailInputRowStates
              )

              errorObj.source?.contains("websites") == true -> setItemValue(
                index,
                matchingErrorDetail,
                state.websiteInputRowStates
              )
            }
          }
        }

        // Scenario 3b: Bring the input of the first error into view
        exception.errors?.firstOrNull()?.let { firstError ->
          firstError.source?.getDigits()?.let { index ->
            // Recalculate filtered lists to find the specific UI element requester
            val allEmailInput = state.mailInputRowStates.filter { it.isValid }
            val allWebsiteInput = state.websiteInputRowStates.filter { it.isValid }

            // A source naming neither list, or an index past the valid rows, leaves the requester
            // null and sends no event.
            val bringIntoViewRequester = when {
              firstError.source?.contains("email_addresses") == true ->
                allEmailInput.getOrNull(index)?.bringIntoViewRequester

              firstError.source?.contains("websites") == true ->
                allWebsiteInput.getOrNull(index)?.bringIntoViewRequester

              else -> null
            }

            bringIntoViewRequester?.let { requester ->
              viewModelScope.launch {
                eventChannel.send(ViewEvent.ViewRequest(requester))
              }
            }
          }
        }
      }
    }

    // Case 4: Success
    throwable == null -> {
      // Only a successful request ends here, so the view receives PostSuccess.
      viewModelScope.launch {
        eventChannel.send(ViewEvent.PostSuccess)
      }
    }
  }
  // Reset loading state
  updateLoadingState(false)
}

/**
 * Parses the digits of this string as an index, or returns null if there are none.
 */
private fun String.getDigits(): Int? =
  runCatching { filter { it.isDigit() }.toInt() }.getOrNull()
