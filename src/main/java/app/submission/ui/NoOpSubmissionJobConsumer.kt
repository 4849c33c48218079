/*
 * Callback accepting a submission file with its transfer job, ignoring it and returning Unit.
 */
package app.submission.ui

import com.mineza.lib.db.composites.CourseAssignmentSubmissionFileAndTransferJob

internal object NoOpSubmissionJobConsumer: (CourseAssignmentSubmissionFileAndTransferJob) -> Unit {
    override fun invoke(p1: CourseAssignmentSubmissionFileAndTransferJob) {

    }
}
