/*
 * Handles item taps, pull-to-refresh and nested scrolling for a CommandFragment's video list. A
 * tap on the item already playing pauses, resumes or replays the player according to its state. A
 * tap on any other item releases the current video, moves the fragment's single videoPlayer into
 * that item's container, registers it with VideoViewManager under "list" and starts it.
 * playPosition, which is checked against -1 before releasing, records which item holds the player.
 */
package app.ui

import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dueeeke.videoplayer.player.VideoViewManager
import com.prirebex.gamebox.R
import com.prirebex.gamebox.view.dkvideo.TikTokListView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class VideoListListeners(private val fragment: CommandFragment) :
    OnItemClickListener,
    NestedScrollView.OnScrollChangeListener, OnRefreshListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.playPosition == position){
            // play state 5: playback completed, -1: error
            if (fragment.videoPlayer != null &&
                fragment.videoPlayer!!.currentPlayState == 5) {
                fragment.videoPlayer!!.replay(true)
            }else if (fragment.videoPlayer != null &&
                fragment.videoPlayer!!.currentPlayState == -1) {
                fragment.videoPlayer!!.replay(false)
            } else if (fragment.videoPlayer != null &&
                fragment.videoPlayer!!.isPlaying) {
                fragment.videoPlayer!!.pause()
            } else {
                fragment.videoPlayer?.resume()
            }
        } else {
            if (fragment.playPosition != -1) {
                fragment.releaseVideo()
            }
            // The URL is set before the item's view is looked up. If that view is not currently
            // laid out, the player gets the new URL but is neither moved nor started, and
            // playPosition is not updated here.
            val currentBean = fragment.cgList[position]

            fragment.videoPlayer!!.setUrl(currentBean.video_url)

            val positionLayoutManager = fragment.requireView().findViewById<RecyclerView>(R.id.rv_command_cg).layoutManager
            val currentCardView = positionLayoutManager?.findViewByPosition(position)
            // Relies on each item view carrying its BaseViewHolder in its tag; without that tag,
            // the same early stop applies.
            if (currentCardView != null && currentCardView.tag != null && currentCardView.tag is BaseViewHolder) {
                val viewHolder = currentCardView.tag as BaseViewHolder
                val topInfoWidget = viewHolder.itemView.findViewById<TikTokListView>(R.id.vv_item_command_cg)
                fragment.videoController!!.addControlComponent(topInfoWidget, true)

                // A view can have only one parent, and addView throws if it already has one, so
                // the player is first detached from its previous item container.
                val oldParent: ViewParent? = fragment.videoPlayer?.parent
                if (oldParent is FrameLayout) {
                    oldParent.removeView(fragment.videoPlayer)
                }

                val controllerContainer = viewHolder.itemView.findViewById<FrameLayout>(R.id.player_container)
                // Index 0 places the player beneath the container's other children.
                controllerContainer.addView(fragment.videoPlayer!!, 0)

                // register the player under the "list" tag, releasing the one held before
                val manager: VideoViewManager = VideoViewManager.instance()
                val lastPlayer = manager.get("list")
                if (lastPlayer != null) {
                    lastPlayer.release()
                    manager.remove("list")
                }
                manager.add(fragment.videoPlayer, "list")
                fragment.videoPlayer!!.start()


                // Set only after the player is attached and started, so a failed lookup above
                // never records a position.
                fragment.playPosition = position
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.requestHomeData()
        // The refresh is closed right after the request is sent, without waiting for its result.
        fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val upDownScrollCount = 0
        // The as cast throws unless this fragment sits inside a HomeFragment2; the up/down count
        // passed along is always 0.
        val p = fragment.parentFragment as HomeFragment2
        p.onScrollChanged(upDownScrollCount,scrollY)
    }
}
