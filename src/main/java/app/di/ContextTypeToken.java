/*
 * Kodein type token capturing AccountContext as its generic type argument.
 */
package app.di;

import app.account.AccountContext;

import org.kodein.type.TypeReference;

public final class ContextTypeToken extends TypeReference<AccountContext> {
}
