/*
 * Binds invite-friend slots into item_invite_friends: a slot with a name shows a loaded avatar and
 * that name, and a slot without one shows a placeholder avatar and a fixed text. Tapping the
 * placeholder can notify the one OnEmptyClickListener held in a field and set through
 * setOnEmptyClickListener; while that field is null, taps do nothing.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.task.TaskResultInviteItemBo
import unnamed.gone
import unnamed.ImageLoader
import unnamed.setQuickClickListener
import unnamed.visible

class InviteFriendsInfoAdapter : BaseQuickAdapter<TaskResultInviteItemBo, QuickViewHolder>() {
    private var onEmptyClickListener: OnEmptyClickListener? = null
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TaskResultInviteItemBo?) {
        var ivRound=holder.getView<RoundedImageView>(R.id.ivRound)
        var ivInviteFriendsAvatar=holder.getView<RoundedImageView>(R.id.ivInviteFriendsAvatar)
        // ivRound always gets a load request, even for an empty slot where it is then hidden.
        ImageLoader.load(ivRound,item?.iconUrl,R.drawable.icon_friends_avatar_default,R.drawable.icon_friends_avatar_default)
        var tvInviteUserName=holder.getView<TextView>(R.id.tvInviteUserName)
        // isNullOrEmpty makes a null item count as an empty slot too.
        if (item?.name.isNullOrEmpty()){
            ivInviteFriendsAvatar.visible()
            ivRound.gone()
            tvInviteUserName.setText(R.string.phone_invite_no_data)
        }else{
            ivInviteFriendsAvatar.gone()
            ivRound.visible()
            tvInviteUserName.text = item?.name
        }

        // Only the first empty slot (the first item, or one right after a filled one) triggers the callback
        ivInviteFriendsAvatar.setQuickClickListener {
            // position is the index captured when this holder was bound, so the lookup uses that
            // index at click time.
            val nowItemBo=items[position]
            // Example: names [A, "", ""]. Tapping index 1 fires, since A is filled, but tapping
            // index 2 does nothing, since index 1 is empty.
            if (position>0){
                val preItemBo=items[position-1]
                if (preItemBo.name.isNotEmpty()&&nowItemBo.name.isEmpty()){
                    onEmptyClickListener?.onClick()
                }
            }else{
                if (nowItemBo.name.isEmpty()){
                    onEmptyClickListener?.onClick()
                }
            }

        }
    }

    fun getOnEmptyClickListener(): OnEmptyClickListener? {
        return onEmptyClickListener
    }

    fun setOnEmptyClickListener(listener: OnEmptyClickListener?) {
        onEmptyClickListener = listener
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_invite_friends, parent)
    }

    /**
     * The callback takes no arguments, so the receiver learns only that a qualifying empty slot
     * was tapped.
     */
    interface OnEmptyClickListener {
        fun onClick()
    }
}
