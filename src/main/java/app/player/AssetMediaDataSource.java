/*
 * Wraps an asset file descriptor as an IjkPlayer media data source that answers reads from an
 * in-memory copy of the whole file. getSize fills cache on its first call and readAt copies slices
 * out of it, so getSize must run before any readAt. close releases the descriptor and drops the
 * cache.
 */
package app.player;

import android.content.res.AssetFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Asset文件封装Ijk
 */
public final class AssetMediaDataSource implements IMediaDataSource {
    public byte[] cache;
    public AssetFileDescriptor descriptor;

    public AssetMediaDataSource(AssetFileDescriptor afd) {
        this.descriptor = afd;
    }

    @Override
    public void close() throws IOException {
        if (descriptor != null) {
            descriptor.close();
        }
        descriptor = null;
        cache = null;
    }

    @Override
    public long getSize() throws IOException {
        // The size returned is the descriptor's length, not the number of bytes that end up
        // cached.
        long length = descriptor.getLength();
        if (cache == null) {
            InputStream is = descriptor.createInputStream();
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                while (true) {
                    int len = is.read(bytes);
                    if (len == -1) {
                        break;
                    } else {
                        stream.write(bytes, 0, len);
                    }
                }
                cache = stream.toByteArray();
            } finally {
                is.close();
            }
        }
        return length;
    }

    @Override
    public int readAt(long pos, byte[] buffer, int position, int size) {
        if (pos >= cache.length) {
            return -1;
        }
        // This trims a read that runs to or past the end. With 100 cached bytes, pos 90 and size
        // 20, size becomes 10, or buffer.length if that is smaller.
        if (pos + size >= cache.length) {
            int len = (int) (cache.length - pos);
            //防止size大于数组,导致数组越界
            size = len > buffer.length ? buffer.length : len;
        }
        System.arraycopy(cache, (int) pos, buffer, position, size);
        return size;
    }
}
