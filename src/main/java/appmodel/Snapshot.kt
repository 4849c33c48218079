/*
 * Mutable record of seven numeric fields, each defaulting to zero.
 */
package appmodel

class Snapshot(
    var uid: Long = 0,
    var sizeBytes: Long = 0L,
    var level: Int = 0,
    var offset: Long = 0L,
    var limit: Long = 0L,
    var mark: Long = 0L,
    var total: Long = 0L
)
