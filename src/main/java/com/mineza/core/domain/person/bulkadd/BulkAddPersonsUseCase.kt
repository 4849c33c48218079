package com.mineza.core.domain.person.bulkadd

/** Adds many persons at once; [Input] is what a caller hands it. */
class BulkAddPersonsUseCase {
    /**
     * Has no properties, so two instances are equal only when identical.
     */
    class Input
}
