/*
 * Turns a resource whose content sits in a ByteBuffer into a byte-array resource wrapped in
 * h2.b_2. It reads the buffer through a read-only view and takes either the backing array or a
 * fresh copy. The class also holds unrelated static helpers: a line-joining file reader, a
 * suppressed-exception helper, an attribute id array and two named marker objects.
 */
package app.gif;

import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import m2.m_2;
import app.codec.i_2;
import z1.v;

public class BufferTranscoder implements m_2, l2.c_2 {

   public static final int[] progressAttrs = new int[]{R.attr.progress_current, R.attr.progress_max, R.attr.progress_reached_bar_height, R.attr.progress_reached_color, R.attr.progress_text_color, R.attr.progress_text_offset, R.attr.progress_text_size, R.attr.progress_text_visibility, R.attr.progress_unreached_bar_height, R.attr.progress_unreached_color};

   @Override
   public v a(v resource, i_2 options) {
       ByteBuffer byteBuffer = ((k2.c_2) resource.get()).a.a.a.g().asReadOnlyBuffer();
       AtomicReference bufferRef = t2.a_2.a;
       t2.a_2.b_2 arrayView;
       // A view is built only when the buffer exposes an accessible array. It records offset and
       // limit so the next check can tell whether the array holds exactly the content.
       if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
          byte[] array = byteBuffer.array();
          int arrayOffset = byteBuffer.arrayOffset();
          int limit = byteBuffer.limit();
          arrayView = new t2.a_2.b_2(array, arrayOffset, limit);
       } else {
          arrayView = null;
       }
       byte[] bytes;
       // Reuse the backing array only when it exactly covers the buffer's content
       if (arrayView != null && arrayView.a == 0 && arrayView.b == arrayView.c.length) {
          bytes = byteBuffer.array();
       } else {
          // Copies bytes 0 up to the limit from an independent view, so the original buffer's
          // position is untouched. A limit of 10 yields a 10-byte array.
          ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
          bytes = new byte[copy.limit()];
          ((Buffer) copy).position(0);
          copy.get(bytes);
       }
       return new h2.b_2(bytes);
   }

   public static final k7.c_2 removedTaskMarker = new k7.c_2("REMOVED_TASK");

   /**
    * Returns null when the file is missing. Otherwise UTF-8 lines are appended without separators,
    * so a file holding "ab\ncd" gives "abcd". An IOException part way returns whatever was read so
    * far.
    */
   public static String readFileText(String filePath, String fileName) {
      StringBuilder sb = new StringBuilder();
      BufferedReader reader = null;
      try {
         File file = new File(filePath, fileName);
         if (!file.exists()) {
            return null;
         }
         reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));

         String line;
         while ((line = reader.readLine()) != null) {
            sb.append(line);
         }
      } catch (IOException ignored) {
      } finally {
         if (reader != null) {
            try {
               reader.close();
            } catch (Throwable ignored) {
            }
         }
      }
      return sb.toString();
   }

   public static final k7.c_2 closedEmptyMarker = new k7.c_2("CLOSED_EMPTY");

   public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
      Intrinsics.checkNotNullParameter($this$addSuppressed, "$this$addSuppressed");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // A throwable is never paired with itself. Any other pair is forwarded to d8.c_2.a.a.
      if ($this$addSuppressed != exception) {
         d8.c_2.a.a($this$addSuppressed, exception);
      }

   }
}
