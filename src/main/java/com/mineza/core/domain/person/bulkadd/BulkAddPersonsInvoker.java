/*
 * Declares a suspending call that applies a bulk-add-persons use case input against an endpoint
 * for a given person uid.
 */
package com.mineza.core.domain.person.bulkadd;

import kotlin.coroutines.Continuation;

import endpoint.Endpoint;

public interface BulkAddPersonsInvoker {
    public Object invoke(
        Endpoint endpoint,
        long personUid,
        BulkAddPersonsUseCase.Input useCaseInput,
        Continuation continuation
    );
}
