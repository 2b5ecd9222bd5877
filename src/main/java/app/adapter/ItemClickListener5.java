package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.TopicBean;
import com.prirebex.gamebox.view.dialog.DelItemDialog;
import com.lxj.xpopup.core.BasePopupView;

import download.ApkFileInfo;
import app.presenter.GoodCommentPresenter;

/**
 * One listener serves two rows, chosen by type. For 0, target is a DownloadAdapter and owner an
 * ApkFileInfo. For any other type, target is a TopicBean.CommentsDTO and owner a TopicAdapter. The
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
        // The casts depend on type. Passing arguments in the other order throws
        // ClassCastException.
        switch (this.type) {
            case 0: {
                DownloadAdapter downloadAdapter = (DownloadAdapter) this.target;
                BaseViewHolder baseViewHolder = this.holder;
                ApkFileInfo apkFileInfo = (ApkFileInfo) this.owner;
                i5.a_2.a_3 popupBuilder = new i5.a_2.a_3(downloadAdapter.getContext());
                popupBuilder.a.j = R.color.black;
                ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_item_my_download_del);
                k5.d options = popupBuilder.a;
                options.d = imageView;
                options.k = -220;
                options.c = Boolean.FALSE;
                options.i = l5.b_2.Bottom;
                // Confirming the dialog hands this file, adapter and row to
                // DeleteItemConfirmListener.
                BasePopupView popupView = new DelItemDialog(downloadAdapter.getContext(), new DeleteItemConfirmListener(apkFileInfo,downloadAdapter,baseViewHolder));
                popupBuilder.a(popupView);
                popupView.show();
                return;
            }
            default: {
                TopicBean.CommentsDTO commentsDTO = (TopicBean.CommentsDTO) this.target;
                BaseViewHolder baseViewHolder = this.holder;
                TopicAdapter topicAdapter = (TopicAdapter) this.owner;
                // Each tap builds a new presenter. The result comes back to this row through its
                // holder, comment and adapter.
                GoodCommentPresenter goodCommentPresenter = new GoodCommentPresenter(new TopicCommentLikeCallback(baseViewHolder,commentsDTO,topicAdapter));
                String id = commentsDTO.getId();
                goodCommentPresenter.likeComment(id);
                return;
            }
        }
    }
}
