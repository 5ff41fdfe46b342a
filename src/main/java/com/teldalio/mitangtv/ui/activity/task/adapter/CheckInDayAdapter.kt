/*
 * Binds each check-in day into item_day_data_layout: the reward text and day label fill two
 * TextViews, and the item's dayCheck decides both the row's selected state and which status icon
 * is shown.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.task.TaskResultCheckDayBo

class CheckInDayAdapter : BaseQuickAdapter<TaskResultCheckDayBo, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TaskResultCheckDayBo?) {
        holder.getView<TextView>(R.id.tvDayRewardTitle).text  = item?.rewardNumTxt
        holder.getView<TextView>(R.id.tvWeek).text = item?.dayNumTxt

        // A null item or a null dayCheck counts as not checked, so the row stays unselected and
        // gets icon_daily_fine_no below.
        holder.getView<LinearLayout>(R.id.llDayParentView)?.isSelected = item?.dayCheck?.isYes()==true

        val iv=holder.getView<ImageView>(R.id.ivDayStatus)
        if (item?.dayCheck?.isYes()==true){
            iv.setImageResource(R.drawable.icon_daily_fine)
        }else iv.setImageResource(R.drawable.icon_daily_fine_no)
    }

    /**
     * Every item uses the same layout, whatever the viewType.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_day_data_layout, parent)
    }
}
