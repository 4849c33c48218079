/*
 * Subclassing TypeReference lets Kodein read Resource from the generic superclass.
 */
package typetokens;

import app.sync.Resource;

import org.kodein.type.TypeReference;

public final class ResourceTypeToken extends TypeReference<Resource> { }
