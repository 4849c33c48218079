package com.mineza.lib.db.composites

/** A submitted file, by its name, with the job that transfers it. */
class CourseAssignmentSubmissionFileAndTransferJob(val fileName: String? = null)
