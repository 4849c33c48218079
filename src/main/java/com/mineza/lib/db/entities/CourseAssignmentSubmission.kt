/*
 * Empty class with no members, holding no state or behaviour.
 */
package com.mineza.lib.db.entities

class CourseAssignmentSubmission
