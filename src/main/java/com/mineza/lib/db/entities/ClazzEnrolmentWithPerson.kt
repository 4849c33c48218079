/*
 * Serializable class enrolment that can also hold a Person, null by default.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ClazzEnrolmentWithPerson : ClazzEnrolment() {

    var person : Person ? = null
}
