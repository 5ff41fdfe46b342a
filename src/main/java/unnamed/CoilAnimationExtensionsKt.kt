package unnamed

import coil.request.ImageRequest

/** 获取重复播放的次数 */
val ImageRequest.repeatCount: Int?
    get() = parameters.value("coil#repeat_count") as Int?

/** 获取开始动画的回调 */
val ImageRequest.animationStartCallback: (() -> Unit)?
    get() = parameters.value("coil#animation_start_callback") as (() -> Unit)?

/** 获取结束动画的回调 */
val ImageRequest.animationEndCallback: (() -> Unit)?
    get() = parameters.value("coil#animation_end_callback") as (() -> Unit)?

val ImageRequest.animatedTransformation: CanvasRenderer?
    get() = parameters.value("coil#animated_transformation") as CanvasRenderer?
