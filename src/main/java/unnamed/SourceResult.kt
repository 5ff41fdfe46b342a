/*
 * Holds a fetched source together with its optional MIME type and data source type, and compares
 * instances by those three values.
 */
package unnamed

/**
 * 获取结果：数据源、MIME 类型及数据来源
 */
public class SourceResult(
    public val source: Source,
    public val mimeType: String?,
    public val dataSource: DataSourceType,
) : FetchResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceResult) return false

        if (source != other.source) return false
        if (mimeType != other.mimeType) return false
        if (dataSource != other.dataSource) return false

        return true
    }

    /**
     * Folds the fields as 31 * hash + next; a null mimeType adds 0, which matches equals treating
     * two null types as equal.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }

    override fun toString(): String = "SourceResult(source=$source, mimeType=$mimeType, dataSource=$dataSource)"
}
