package com.mineza.core.account

/** Looked up by its Kodein type token. */
interface LearningSpace
