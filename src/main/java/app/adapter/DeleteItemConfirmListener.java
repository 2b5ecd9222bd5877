package app.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.view.dialog.DelItemDialog;

import java.io.File;
import java.util.concurrent.locks.Lock;

import db.DownloadDb;
import download.DownloadTask;
import download.RemoveAction;
import manager.DownloadHelper;
import model.ApkFileInfo;
import storage.DownloadDao;
import tools.FileUtils;
import tools.TaskRunner;

/**
 * Runs once the user confirms a delete. It stops the task, deletes its file, drops the stored
 * record, unregisters the task and removes the row.
 */
public final class DeleteItemConfirmListener implements DelItemDialog.OnItemDelListener {
    public final DownloadAdapter adapter;
    public final BaseViewHolder holder;
    public final ApkFileInfo task;

    public DeleteItemConfirmListener(ApkFileInfo apkFileInfo, DownloadAdapter downloadAdapter, BaseViewHolder baseViewHolder) {
        this.task = apkFileInfo;
        this.adapter = downloadAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onItemDel() {
        DownloadTask downloadTask = DownloadHelper.DownloadHelperHolder.instance.getTask(this.task.tag);
        // The task is stopped before its file is deleted so it is no longer running when the file
        // goes.
        downloadTask.stop();
        String filePath = downloadTask.info.filePath;
        // A null or empty path skips the file delete, but the record is still removed.
        if (!TextUtils.isEmpty(filePath)) {
            FileUtils.delete(new File(filePath));
        }

        // remove the stored download record under the dao's lock
        DownloadDao dao = DownloadDb.Holder.dao;
        String tag = downloadTask.info.tag;
        String[] whereArgs = {tag};
        // Start time for the elapsed-time log written in finally.
        long startTime = System.currentTimeMillis();
        ((Lock) dao.lock).lock();
        try {
            ((SQLiteDatabase) dao.database).beginTransaction();
            ((SQLiteDatabase) dao.database).delete("download", "tag=?", whereArgs);
            ((SQLiteDatabase) dao.database).setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ((SQLiteDatabase) dao.database).endTransaction();
            ((Lock) dao.lock).unlock();
            Log.v(DownloadDao.TAG, System.currentTimeMillis() - startTime + " delete");
        }

        DownloadHelper.DownloadHelperHolder.instance.removeTask(downloadTask.info.tag);
        ApkFileInfo info = downloadTask.info;
        downloadTask.onRemove(info);
        TaskRunner.post(new RemoveAction(downloadTask, info));
        // Removes by the holder's current layout position and then redraws the whole list.
        this.adapter.data.remove(this.holder.getLayoutPosition());
        this.adapter.notifyDataSetChanged();
    }
}
