/*
 * Kodein type token capturing Object as its generic type argument.
 */
package app.typetoken;

import org.kodein.type.TypeReference;

public final class GenericTypeTokenB extends TypeReference<Object> {
}
