package unnamed

/**
 * These suffix checks are case-sensitive, so ".MP3" does not match.
 */
internal fun String.isMp3Url(): Boolean {
  return this.endsWith(".mp3")
}

internal fun String.isHttpUrl(): Boolean {
  // Matching only the prefix also accepts "https".
  return this.toLowerCase().startsWith("http")
}

internal fun String.isImageUrl(): Boolean {
 return this.endsWith(".jpeg") || this.endsWith(".png") ||
     this.endsWith(".gif") || this.endsWith(".bmp") ||
     this.endsWith(".webp") || this.endsWith(".bmp") || this.endsWith(".jpg")
}

internal fun String.isMp4Url(): Boolean {
 return this.endsWith(".mp4")
}
