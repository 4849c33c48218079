package app.sync

/** Looked up by its Kodein type token. */
interface Resource
