/*
 * Draws one submitted file as a list row: its name is the headline, a click on the row hands the
 * file to onClickFile, and the trailing Delete button hands it to onClickDelete.
 */
package app.files.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mineza.lib.db.composites.CourseAssignmentSubmissionFileAndTransferJob

/** A submitted file's row: a click opens it, its Delete button removes it. */
@Composable
fun SubmissionFileItem(
    submissionFile: CourseAssignmentSubmissionFileAndTransferJob,
    onClickFile: (CourseAssignmentSubmissionFileAndTransferJob) -> Unit,
    onClickDelete: (CourseAssignmentSubmissionFileAndTransferJob) -> Unit,
) {
    // A file with no name shows an empty headline.
    ListItem(
        headlineContent = { Text(submissionFile.fileName ?: "") },
        modifier = Modifier.clickable { onClickFile(submissionFile) },
        trailingContent = { TextButton(onClick = { onClickDelete(submissionFile) }) { Text("Delete") } },
    )
}
