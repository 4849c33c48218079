package com.mineza.core.domain.person.bulkadd;

import Bd.d_2;

import endpoint.Endpoint;

public interface BulkAddPersonsInvoker {
    /**
     * Suspending call: the outcome, or a suspension marker, returns as Object.
     */
    public Object invoke(
        Endpoint pm,
        long personUid,
        BulkAddPersonsUseCase.Input useCaseInput,
        d_2 continuation
    );
}
