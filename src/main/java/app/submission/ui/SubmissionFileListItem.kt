/*
 * Renders rows of a lazy list from a fixed list of submission files, handing each row's file and
 * the open and delete callbacks to SubmissionFileItem.
 */
package app.submission.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.files.ui.SubmissionFileItem
import com.mineza.lib.db.composites.CourseAssignmentSubmissionFileAndTransferJob

class SubmissionFileListItem(
    private val submissionFiles: List<CourseAssignmentSubmissionFileAndTransferJob>,
    private val onOpenFile: (CourseAssignmentSubmissionFileAndTransferJob) -> Unit,
    private val onDeleteFile: (CourseAssignmentSubmissionFileAndTransferJob) -> Unit
) {

    // Lazy list item content: shows the submission file at the given index.
    @Composable
    fun renderItem(
        item: LazyItemScope,
        index: Int,
    ){
        // Throws IndexOutOfBoundsException for an index outside the list, so the lazy list's item
        // count must match its size.
        val submissionFileJob = submissionFiles[index]
        SubmissionFileItem(
            submissionFile = submissionFileJob,
            onClickFile = onOpenFile,
            onClickDelete = onDeleteFile
        )
    }



}
