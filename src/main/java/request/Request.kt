package request

/** The request that outgoing content answers. */
interface Request
