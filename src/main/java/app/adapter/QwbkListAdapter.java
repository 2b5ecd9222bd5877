/*
 * Binds each item's cover (corner radius 5), name and description into a row and gives the row an
 * ItemClickListener with code 21. The inner DownloadCallback reacts to download events for the tag
 * it was built with. When a download finishes it installs the file at the progress record's
 * filePath, and on error it prints the exception if one is attached. All other events are ignored.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.QwbkBean;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.util.List;

import app.emulator.RomLauncher;
import app.gamedetail.callbacks.ItemClickListener;
import app.utils.ImageUtils;

public final class QwbkListAdapter extends BaseQuickAdapter {
    public QwbkListAdapter(List<QwbkBean.ListDTO> data) {
        super(R.layout.list_item_qwbk_list, data);
    }
    @Override
    public void convert(BaseViewHolder helper, Object obj)
    {
        BaseViewHolder helper2 = helper;
        QwbkBean.ListDTO item = (QwbkBean.ListDTO) obj;
        ImageUtils.loadRoundedImageWithSize(this.getContext(), item.getCover(), (ImageView) helper2.itemView.findViewById(R.id.iv_item_qwbk_list_head), 5);
        ((TextView) helper2.itemView.findViewById(R.id.tv_item_qwbk_list_name)).setText(item.getName());
        ((TextView) helper2.itemView.findViewById(R.id.tv_item_qwbk_list_type)).setText(item.getDesc());
        // The arguments here are item first, then adapter, since this ItemClickListener comes from
        // app.gamedetail.callbacks rather than from this package.
        helper2.itemView.setOnClickListener(new ItemClickListener(item, this, 21));
    }

    /**
     * This class is non-static so that onFinish can call the enclosing adapter's getContext() when installing.
     */
    public final class DownloadCallback extends DownloadListener {
        public DownloadCallback(Object tag) {
            super(tag);
        }

        @Override
        public void onError(Progress info) {
            if (info != null) {
                Throwable error = info.exception;
                if (error != null) {
                    error.printStackTrace();
                }
            }
        }

        @Override
        public void onFinish(File obj, Progress info) {
            // 下载结束
            RomLauncher.installApk(getContext(), new File(info.filePath));
        }

        @Override
        public void onProgress(Progress progress) {
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }
}
