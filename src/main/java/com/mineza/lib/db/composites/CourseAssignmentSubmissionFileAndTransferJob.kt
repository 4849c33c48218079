package com.mineza.lib.db.composites

/** A submitted file with the job that transfers it. */
class CourseAssignmentSubmissionFileAndTransferJob
