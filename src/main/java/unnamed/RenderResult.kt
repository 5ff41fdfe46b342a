package unnamed

/**
 * What CanvasRenderer.render reports about the pixels it drew (as coil's PixelOpacity).
 */
enum class RenderResult { UNCHANGED, TRANSLUCENT, OPAQUE }
