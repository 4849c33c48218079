/*
 * Kodein type token capturing AccountSession as its generic type argument.
 */
package app.di;

import app.account.AccountSession;

import org.kodein.type.TypeReference;

public final class SessionTypeToken extends TypeReference<AccountSession> {
}
