/*
 * Kodein type token capturing LearningSpace as its generic type argument.
 */
package app.di;

import com.mineza.core.account.LearningSpace;

import org.kodein.type.TypeReference;

public final class LearningSpaceTypeToken extends TypeReference<LearningSpace> {
}
