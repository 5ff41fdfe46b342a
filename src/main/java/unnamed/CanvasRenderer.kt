package unnamed

import android.graphics.Canvas

/**
 * Renders content onto a Canvas.
 */
interface CanvasRenderer {
    /**
     * Renders content onto [targetCanvas] and returns the result.
     */
    fun render(targetCanvas: Canvas): RenderResult
}
