/*
 * Empty abstract base type with no members.
 */
package app.result;

public abstract class ResultBase {}
