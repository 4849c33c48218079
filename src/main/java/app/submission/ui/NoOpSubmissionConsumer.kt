/*
 * Callback that accepts a CourseAssignmentSubmission and ignores it, doing nothing at all.
 */
package app.submission.ui

import com.mineza.lib.db.entities.CourseAssignmentSubmission

internal object NoOpSubmissionConsumer : (CourseAssignmentSubmission) -> Unit{
    override fun invoke(p1: CourseAssignmentSubmission) {

    }
}
