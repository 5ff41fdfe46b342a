package unnamed

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.teldalio.mitangtv.R

/**
 * Loads images by URL with Glide. Resource id 0 means no placeholder or error image.
 */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun load(
        view: ImageView,
        url: String?,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
    ) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }
}

fun ImageView.loadImage(url: String?) = ImageLoader.load(this, url)

fun ImageView.loadCover(url: String?) =
    ImageLoader.load(this, url, R.drawable.ic_no_cover_appbar, R.drawable.ic_no_cover_appbar)

fun ImageView.loadAvatar(url: String?) =
    ImageLoader.load(this, url, R.drawable.ic_default_avatar_icon, R.drawable.ic_default_avatar_icon)

/**
 * The blur is drawn by the view (API 31 and up); on older systems the image shows unblurred.
 */
fun ImageView.loadBlurImage(url: String?) {
    ImageLoader.load(this, url)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        setRenderEffect(RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP))
    }
}
