/*
 * Subclassing TypeReference lets Kodein read Session from the generic superclass.
 */
package typetokens;

import org.kodein.type.TypeReference;

import sessions.Session;

public final class SessionTypeToken extends TypeReference<Session> { }
