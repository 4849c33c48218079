package com.mineza.lib.db.composites

/** A submitted file, by its name only. */
class CourseAssignmentSubmissionFileAndTransferJob(val fileName: String? = null)
