/*
 * Maps Content-Encoding tokens to constants by exact, case-sensitive match on code; parseList
 * builds on fromValueOrNull, so unknown tokens are dropped rather than turned into NONE.
 */
package app.cache.store

/**
 * `Content-Encoding` 相关编码
 */
enum class ContentEncoding(val code: String){
    NONE("identity"),
    GZIP("gzip");

    companion object {
        /** 按编码名查找，找不到或为 null 时返回 [NONE]。 */
        fun fromValue(value: String?): ContentEncoding {
            if (value != null) {
                val found = entries.firstOrNull { it.code == value }
                if (found != null) {
                    return found
                }
            }
            return NONE
        }

        /** 按编码名查找，找不到或为 null 时返回 null。 */
        fun fromValueOrNull(value: String?): ContentEncoding? {
            if (value != null) {
                return entries.firstOrNull { it.code == value }
            }
            return null
        }

        /** 解析逗号分隔的编码列表（忽略 `;` 之后的参数），为 null 时返回 [NONE]。 */
        fun parseList(value: String?): List<ContentEncoding> {
            if (value != null) {
                return value.split(",").mapNotNull {
                    // Parameters after ";" are cut and spaces trimmed, so "gzip; q=1, br" yields
                    // [GZIP]; an empty header gives an empty list, not [NONE].
                    fromValueOrNull(it.substringBefore(";").trim())
                }
            }
            return listOf(NONE)
        }
    }
}
