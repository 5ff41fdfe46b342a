package unnamed

import com.teldalio.common.bo.HttpListBo

/**
 * Something that binds a list's observers (bindDelegate) and releases them (unbindDelegate).
 */
interface ListViewDelegate<E, T : HttpListBo<E>> {
    fun bindDelegate()

    fun unbindDelegate()
}
