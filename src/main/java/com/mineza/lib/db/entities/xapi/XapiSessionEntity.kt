package com.mineza.lib.db.entities.xapi

/** A saved xAPI session, as XapiSessionListener receives it. */
class XapiSessionEntity
