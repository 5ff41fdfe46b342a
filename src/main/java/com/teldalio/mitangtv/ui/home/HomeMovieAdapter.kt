/*
 * ViewPager2 adapter that turns each recommended item into a HomeMovieFragment and keeps the item
 * list it pages over, which getItems exposes live. Items are identified by their own getItemId,
 * and containsItem uses the same id so FragmentStateAdapter can tell which saved fragments still
 * match the current data.
 */
package com.teldalio.mitangtv.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.teldalio.mitangtv.data.bo.skit.SkitRmdInfoBo

@UnstableApi class HomeMovieAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {

    private val items= mutableListOf<SkitRmdInfoBo>()

    fun addItems(list: List<SkitRmdInfoBo>) {
        if (list.isEmpty()) return
        val totalSize = items.size
        items.addAll(list)
        // Notifies only the appended range: with 10 existing items and 5 added, positions 10 to 14
        // are inserted.
        notifyItemRangeInserted(totalSize, list.size)
    }

    fun getItems() = items

    override fun containsItem(itemId: Long): Boolean {
        return items.any { it.getItemId() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return HomeMovieFragment.newInstance(item)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        val item = items[position]
        return item.getItemId()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getSize(): Int {
        return items.size
    }

    fun setItems(list: List<SkitRmdInfoBo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }


}
