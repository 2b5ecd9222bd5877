package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.QwbkBean;

import java.io.File;
import java.util.List;

import app.emulator.RomLauncher;
import listener.ItemClickHandler;
import app.utils.ImageUtils;

public final class QwbkListAdapter extends e3.c_2 {
    public QwbkListAdapter(List<QwbkBean.ListDTO> data) {
        super(R.layout.list_item_qwbk_list, data);
    }
    @Override
    public void d(BaseViewHolder helper, Object obj)
    {
        BaseViewHolder helper2 = helper;
        QwbkBean.ListDTO item = (QwbkBean.ListDTO) obj;
        ImageUtils.loadRoundedImageWithSize(this.f(), item.getCover(), (ImageView) helper2.itemView.findViewById(R.id.iv_item_qwbk_list_head), 5);
        ((TextView) helper2.itemView.findViewById(R.id.tv_item_qwbk_list_name)).setText(item.getName());
        ((TextView) helper2.itemView.findViewById(R.id.tv_item_qwbk_list_type)).setText(item.getDesc());
        helper2.itemView.setOnClickListener(new ItemClickHandler(item, this, 21));
    }

    /**
     * This class is non-static so that b can call the enclosing adapter's f() when installing.
     */
    public final class DownloadCallback extends a6.a_2 {
        public DownloadCallback(Object tag) {
            super(tag);
        }

        @Override
        public void a(v5.c_2 info) {
            // A failed download is only logged. Nothing is shown to the user.
            if (info != null) {
                Throwable error = info.s;
                if (error != null) {
                    error.printStackTrace();
                }
            }
        }

        @Override
        public void b(Object obj, v5.c_2 info) {
            // 下载结束
            RomLauncher.installApk(f(), new File(info.d));
        }

        @Override
        public void c(v5.c_2 progress) {
        }

        @Override
        public void d() {
        }

        @Override
        public void e() {
        }
    }
}
