package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import de.quarevio.askcharlie.R

/** Rating dialog step: the star rating (RatingBarDialogContent starts here). */
private const val STEP_RATING = 101

/** Rating dialog step: asks to rate the app in the store (RatingDialogActions.STEP_OPEN_STORE). */
private const val STEP_STORE = 102

/**
 * The rating dialog's content (RatingDialog), one step of the rating flow at a time:
 * [STEP_RATING] offers one to five stars, three or more go on with [openStore] (as ProfileCallback steps), fewer record the
 * rating with [storeRating]; [STEP_STORE] records the rating and opens the app's store page (AnimatedVisibilityContent6);
 * any other step (103, FeedbackDialogContent) asks for feedback by mail. Every step can be left
 * through [onCancelRating].
 */
@Composable
fun ToggleAction2(
    currentStep: Int,
    openStore: () -> Unit,
    onCancelRating: () -> Unit,
    storeRating: () -> Unit,
    context: Context,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        when (currentStep) {
            STEP_RATING -> {
                Text(text = stringResource(R.string.tR_label), fontWeight = FontWeight.Bold)
                val labels = listOf(
                    R.string.rating_one_star,
                    R.string.rating_two_stars,
                    R.string.rating_three_stars,
                    R.string.rating_four_stars,
                    R.string.rating_five_stars,
                )
                labels.forEachIndexed { index, label ->
                    val stars = index + 1
                    TextButton(onClick = { if (stars >= 3) openStore() else storeRating() }) {
                        Text(text = stringResource(label))
                    }
                }
            }
            STEP_STORE -> {
                Text(text = stringResource(R.string.tR_label), fontWeight = FontWeight.Bold)
                // Later (the rating's cancel) and on to the store (OpenStoreAction, which records the rating first).
                AnimatedVisibility(visible = true) {
                    with(AnimatedVisibilityContent6(onCancelRating, storeRating, context)) { content() }
                }
            }
            else -> {
                Text(text = stringResource(R.string.feedback_title), fontWeight = FontWeight.Bold)
                Text(text = stringResource(R.string.feedback_subtitle))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = {
                        openFeedbackMail(context)
                        storeRating()
                    }) {
                        Text(text = stringResource(R.string.button_send))
                    }
                }
            }
        }
        if (currentStep != STEP_STORE) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onCancelRating) {
                    Text(text = stringResource(R.string.button_later))
                }
            }
        }
    }
}

/** Opens a mail draft with the feedback subject. */
private fun openFeedbackMail(context: Context) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.pp_feedback_dialog_mail_subject))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // no mail app: nothing to open
    }
}
