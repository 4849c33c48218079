package app.account

/** Looked up by its Kodein type token. */
interface AccountSession
