package sessions

/** Looked up by its Kodein type token. */
interface Session
