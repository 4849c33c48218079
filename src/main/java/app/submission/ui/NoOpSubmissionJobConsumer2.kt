/*
 * Singleton callback for a submission file and transfer job pair whose body does nothing when
 * called.
 */
package app.submission.ui

import com.mineza.lib.db.composites.CourseAssignmentSubmissionFileAndTransferJob

internal object NoOpSubmissionJobConsumer2: (CourseAssignmentSubmissionFileAndTransferJob) -> Unit {
    override fun invoke(p1: CourseAssignmentSubmissionFileAndTransferJob) {

    }
}
