/*
 * Subclassing TypeReference lets Kodein read Progress from the generic superclass.
 */
package typetokens;

import org.kodein.type.TypeReference;

import progress.Progress;

public final class ProgressTypeToken extends TypeReference<Progress> { }
