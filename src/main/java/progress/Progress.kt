package progress

/** Looked up by its Kodein type token. */
interface Progress
