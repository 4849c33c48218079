/*
 * Kodein type token capturing AccountClient as its generic type argument.
 */
package app.di;

import app.account.AccountClient;

import org.kodein.type.TypeReference;

public final class ClientTypeToken extends TypeReference<AccountClient> {
}
