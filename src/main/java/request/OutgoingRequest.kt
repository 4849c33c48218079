package request

/** A request as the cache stores it with its response. */
interface OutgoingRequest
