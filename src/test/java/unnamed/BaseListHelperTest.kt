package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.teldalio.common.CommonApp
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Paging as BaseMnListFragment/Activity run it through BaseListHelper: a refresh replaces the
 * list, load more appends the page the cursor names, an empty cursor ends the list, and a failed
 * page shows the error (whole page when empty, footer when rows are shown).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApp::class)
class BaseListHelperTest {

    private class Adapter : BaseQuickAdapter<Int, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            throw UnsupportedOperationException()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Int?) {}
    }

    /** Pages by cursor: first page (no cursor), "2", "3"; "3" is the last. A new list per answer, as Gson makes. */
    private fun page(next: String?): HttpListBo<Int> = when (next) {
        null -> HttpListBo("2", arrayListOf(1, 2))
        "2" -> HttpListBo("3", arrayListOf(3, 4))
        else -> HttpListBo(null, arrayListOf(5))
    }
    private var failing = false
    private val states = ArrayList<String>()
    private var finished = 0

    private val helper = object : BaseListHelper<Int, HttpListBo<Int>>() {
        override fun showLoading() { states += "loading" }
        override fun showContent() { states += "content" }
        override fun showError() { states += "error" }
        override fun showEmpty() { states += "empty" }

        override suspend fun loadPage(isRefresh: Boolean, params: RequestParams): HttpResult<HttpListBo<Int>> {
            if (failing) return HttpResult(1, HttpListBo(), HttpErrorData(500, "failed", null))
            return HttpResult(1, page(params["next"] as String?), null)
        }

        override fun onNewSuccess(data: HttpListBo<Int>) {
            submitData(data.list, data.next)
        }

        override fun onLoadMoreSuccess(data: HttpListBo<Int>) {
            setData(data.list, data.next)
        }

        override fun onNewError(code: Int, message: String?) {
            super.onNewError(code, message)
            finished++
        }

        override fun onLoadMoreError(code: Int, message: String?) {
            super.onLoadMoreError(code, message)
            finished++
        }
    }

    private val adapter = Adapter()
    private lateinit var footer: TrailingLoadStateAdapter<*>

    private fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        val recycler = RecyclerView(context)
        helper.setup(recycler, adapter, SwipeRefreshLayout(context), null, true)
        footer = (recycler.adapter as ConcatAdapter).adapters[1] as TrailingLoadStateAdapter<*>
    }

    /** Runs the action and waits until the request it starts has come back on the main thread. */
    private fun await(action: () -> Unit, done: () -> Boolean) {
        action()
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        assertTrue("request did not finish", done())
    }

    @Test
    fun refreshLoadMoreEndAndError() {
        setUp()

        await({ helper.loadNewList() }) { adapter.items.isNotEmpty() }
        assertEquals(listOf(1, 2), adapter.items)
        assertEquals(LoadState.NotLoading(false), footer.loadState)

        await({ helper.loadMoreList() }) { adapter.items.size == 4 }
        assertEquals(listOf(1, 2, 3, 4), adapter.items)

        await({ helper.loadMoreList() }) { adapter.items.size == 5 }
        assertEquals(LoadState.NotLoading(true), footer.loadState)

        // A refresh starts again from the first page and replaces the rows.
        await({ helper.loadNewList() }) { adapter.items.size == 2 }
        assertEquals(listOf(1, 2), adapter.items)

        failing = true
        await({ helper.loadMoreList() }) { finished == 1 }
        assertTrue(footer.loadState is LoadState.Error)
        assertEquals(listOf(1, 2), adapter.items)

        // With no rows, a failed refresh shows the error page.
        adapter.submitList(emptyList())
        await({ helper.loadNewList() }) { finished == 2 }
        assertEquals("error", states.last())
    }
}
