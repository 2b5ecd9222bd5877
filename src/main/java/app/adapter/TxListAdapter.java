/*
 * Adapter for game rows, each with an image, a name, an excerpt and up to three tags from the
 * game's fuli list, plus a row listener and a button listener. The inner FileDownloadCallback is a
 * download listener that prints failures. When a download finishes, it passes the saved file to
 * RomLauncher.installApk with the adapter's context.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.emulator.RomLauncher;
import app.utils.ImageUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class TxListAdapter extends BaseQuickAdapter {
   @Override
   public final void convert(BaseViewHolder holder, Object obj) {
      GameBean item = (GameBean)obj;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ImageUtils.loadRoundedImageWithSize(this.getContext(), item.getPic1(), (ImageView)holder.itemView.findViewById(R.id.iv_item_tx_list_head), 5);
      ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_name)).setText((CharSequence)item.getGamename());
      ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type)).setText((CharSequence)item.getExcerpt());
      ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type_1)).setVisibility(View.GONE);
      ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type_2)).setVisibility(View.GONE);
      ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type_3)).setVisibility(View.GONE);
      // The three tags are hidden above on every bind, so a recycled row keeps no tags from an
      // earlier game. A null fuli list leaves all three hidden. Otherwise each tag is shown only
      // if the list reaches its index, so two entries show tags 1 and 2 and leave tag 3 hidden.
      if (item.getFuli() != null) {
         if (item.getFuli().size() > 0) {
            ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type_1)).setVisibility(View.VISIBLE);
            ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type_1)).setText((CharSequence)item.getFuli().get(0));
         }

         if (item.getFuli().size() > 1) {
            ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type_2)).setVisibility(View.VISIBLE);
            ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type_2)).setText((CharSequence)item.getFuli().get(1));
         }

         if (item.getFuli().size() > 2) {
            ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type_3)).setVisibility(View.VISIBLE);
            ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_type_3)).setText((CharSequence)item.getFuli().get(2));
         }
      }

      // The row opens the game's page; the button downloads the game and hands it to the installer.
      holder.itemView.setOnClickListener(new ItemClickListener(this, item, 16));
      ((TextView)holder.itemView.findViewById(R.id.tv_item_tx_list_down)).setOnClickListener(new ItemClickListener4(this, item, 16));
   }

   /**
    * Binds every row to the list_item_tx_list layout. The data is passed to super before its null
    * check.
    */
   public TxListAdapter(List<GameBean> data) {
      super(R.layout.list_item_tx_list, (List)data);
      Intrinsics.checkNotNullParameter(data, "data");
   }

   /**
    * An inner, not static, class, so each callback belongs to a TxListAdapter and takes its
    * context from it. The tag must be non-null and is passed to the base listener.
    */
   public final class FileDownloadCallback extends DownloadListener {
      @Override
      public final void onError(Progress response) {
         // A null progress, or one without an exception, is ignored. Otherwise the stack trace is
         // printed and nothing else happens.
         if (response != null) {
            Throwable error = response.exception;
            if (error != null) {
               error.printStackTrace();
            }
         }

      }

      @Override
      public final void onProgress(Progress progress) {
         // Progress, start and remove events do nothing beyond this null check.
         Intrinsics.checkNotNullParameter(progress, "progress");
      }

      @Override
      public final void onStart(Progress progress) {
      }

      @Override
      public final void onRemove(Progress progress) {
      }

      @Override
      public final void onFinish(File result, Progress response) {
         // The context is read at finish time, from the adapter the callback was created with.
         Context context = TxListAdapter.this.getContext();
         // Success needs a response. Its filePath names the file passed to RomLauncher.installApk.
         Intrinsics.checkNotNull(response);
         RomLauncher.installApk(context, new File(response.filePath));
      }

      public FileDownloadCallback(Object tag) {
         super(tag);
         Intrinsics.checkNotNullParameter(tag, "tag");
      }
   }
}
