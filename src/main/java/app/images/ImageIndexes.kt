package app.images

object ImageIndexes {
    /** A default image index 0..9 for a course [name]; the same name always gives the same index. */
    @JvmStatic
    fun indexFor(name: String): Int = Math.floorMod(name.hashCode(), 10)
}
