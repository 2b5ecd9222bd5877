/*
 * Handles a tap on either a download row's delete icon or a comment's like control. The delete
 * case opens a DelItemDialog anchored at the row's delete icon through XPopup, passing a
 * DeleteItemConfirmListener the progress, adapter and holder. The like case sends the comment's id
 * through a GoodCommentPresenter, whose result goes to a TopicCommentLikeCallback built from the
 * holder, the comment and the topic adapter.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.TopicBean;
import com.prirebex.gamebox.view.dialog.DelItemDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

import com.lzy.okgo.model.Progress;
import app.presenter.GoodCommentPresenter;

/**
 * One listener serves two rows, chosen by type. For 0, target is a DownloadAdapter and owner an
 * Progress. For any other type, target is a TopicBean.CommentsDTO and owner a TopicAdapter. The
 * constructor parameter names match only the first case.
 */
public final class ItemClickListener5 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final BaseViewHolder holder;
    public final Object owner;

    public ItemClickListener5(Object apkFileInfo, BaseViewHolder baseViewHolder, Object commentsDTO, int i) {
        this.type = i;
        this.target = apkFileInfo;
        this.holder = baseViewHolder;
        this.owner = commentsDTO;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DownloadAdapter downloadAdapter = (DownloadAdapter) this.target;
                BaseViewHolder baseViewHolder = this.holder;
                Progress apkFileInfo = (Progress) this.owner;
                XPopup.Builder popupBuilder = new XPopup.Builder(downloadAdapter.getContext());
                // Every popup option is written into the builder's popupInfo before asCustom,
                // which hands that info to the dialog. Setting options after that call would not
                // reach this popup.
                popupBuilder.popupInfo.navigationBarColor = Color.BLACK;
                ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_item_my_download_del);
                PopupInfo options = popupBuilder.popupInfo;
                options.atView = imageView;
                // The popup sits below the delete icon and is shifted 220 up from that anchor.
                options.offsetY = -220;
                options.autoDismiss = Boolean.FALSE;
                options.popupPosition = PopupPosition.Bottom;
                BasePopupView popupView = new DelItemDialog(downloadAdapter.getContext(), new DeleteItemConfirmListener(apkFileInfo,downloadAdapter,baseViewHolder));
                popupBuilder.asCustom(popupView);
                popupView.show();
                return;
            }
            default: {
                TopicBean.CommentsDTO commentsDTO = (TopicBean.CommentsDTO) this.target;
                BaseViewHolder baseViewHolder = this.holder;
                TopicAdapter topicAdapter = (TopicAdapter) this.owner;
                GoodCommentPresenter goodCommentPresenter = new GoodCommentPresenter(new TopicCommentLikeCallback(baseViewHolder,commentsDTO,topicAdapter));
                // Only the comment's id is sent. Updating the row afterwards is left to the
                // callback, which holds the holder, the comment and the adapter.
                String id = commentsDTO.getId();
                goodCommentPresenter.likeComment(id);
                return;
            }
        }
    }
}
