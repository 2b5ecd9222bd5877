/*
 * Runs when the delete dialog is confirmed for a download row. It removes the download task found
 * by the row's Progress tag, then drops the row from the adapter's data and redraws the whole
 * list.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.prirebex.gamebox.view.dialog.DelItemDialog;

public final class DeleteItemConfirmListener implements DelItemDialog.OnItemDelListener {
    public final DownloadAdapter adapter;
    public final BaseViewHolder holder;
    public final Progress task;

    public DeleteItemConfirmListener(Progress apkFileInfo, DownloadAdapter downloadAdapter, BaseViewHolder baseViewHolder) {
        this.task = apkFileInfo;
        this.adapter = downloadAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onItemDel() {
        // remove(true) stops the task, deletes its file and its stored record, and unregisters it.
        OkDownload.getInstance().getTask(this.task.tag).remove(true);
        // Removal uses the holder's current layout position, so that position must still match the
        // row this listener was built for.
        this.adapter.getData().remove(this.holder.getLayoutPosition());
        this.adapter.notifyDataSetChanged();
    }
}
