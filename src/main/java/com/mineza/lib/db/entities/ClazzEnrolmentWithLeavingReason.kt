/*
 * Serializable class enrolment that also holds an optional leaving reason and time zone, both null
 * by default.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzEnrolmentWithLeavingReason : ClazzEnrolment() {

    var leavingReason : LeavingReason ? = null

    var timeZone: String? = null
}
