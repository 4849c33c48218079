package com.mineza.core.domain.xapi.model

/** The actor an xAPI statement is sent for. */
class XapiActor
