package unnamed

interface ResultFlow<out T> : ValueFlow<T> {
    override suspend fun collect(collector: ValueCollector<T>): Nothing
}
