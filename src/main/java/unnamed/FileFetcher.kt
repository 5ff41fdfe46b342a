/*
 * Loads a local file as a buffered disk source, with its MIME type derived from the file
 * extension.
 */
package unnamed

import android.webkit.MimeTypeMap
import coil.size.Size
import java.io.File

class FileFetcher(
    private val includeLastModified: Boolean,
) : Fetcher<File> {

    /**
     * Adding the modification time changes the key whenever the file is rewritten.
     */
    override fun key(data: File): String = if (includeLastModified) "${data.path}:${data.lastModified()}" else data.path

    override suspend fun fetch(
        options: FetchOptions,
        data: File,
        size: Size,
        context: FetchContext,
    ): FetchResult = SourceResult(
        source = data.fileSource().buffer(),
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(data.getExtension()),
        dataSource = DataSource.DISK,
    )
}
