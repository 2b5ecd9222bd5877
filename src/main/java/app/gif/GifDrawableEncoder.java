/*
 * Writes a drawable resource's underlying bytes to a file as an encoder that reports SOURCE as its
 * strategy. It also adds static helpers for length-prefixed chunk packing and for formatting a
 * status/memo/result string. The encoder path takes a read-only view of the drawable's buffer and
 * hands it to t2.a_2.b. The chunk packer and the description methods work only on their arguments
 * and share no state.
 */
package app.gif;

import android.util.Log;

import com.prirebex.gamebox.R;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import app.codec.i_2;
import app.codec.l;
import z1.v;

public final class GifDrawableEncoder implements l {
   public static String tag;
   public static boolean enabled;
   public static final int[] recyclerViewAttrs = new int[]{android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};

    /**
     * Powers of 1024 from one byte up to 1024^4, one entry per unit step.
     */
    public static final long[] byteUnits = new long[]{1L, 1024L, 1048576L, 1073741824L, 1099511627776L};

   @Override
   public boolean d(Object resource, File file, i_2 options) {
      k2.c_2 drawable = (k2.c_2) ((v) resource).get();
      boolean encoded;

      try {
         t2.a_2.b(drawable.a.a.a.g().asReadOnlyBuffer(), file);
         encoded = true;
      } catch (IOException e) {
         if (Log.isLoggable("GifEncoder", 5)) {
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
         }

         encoded = false;
      }

      return encoded;
   }

   @Override
   public x1.c_2 c(i_2 options) {
        return x1.c_2.SOURCE;
    }

   /**
    * Returns null for zero chunks or when any write throws. Otherwise the result is each chunk in
    * argument order, each preceded by its length prefix.
    */
   public static byte[] packChunks(byte[]... chunks) {
      if (chunks.length == 0) {
         return null;
      } else {
         ByteArrayOutputStream byteStream = null;
         DataOutputStream dataStream = null;
         byte[] packed = null;

         try {
            byteStream = new ByteArrayOutputStream();
            dataStream = new DataOutputStream(byteStream);

            for (byte[] chunk : chunks) {
               // Each chunk is prefixed with its length as five decimal digits
               String lengthPrefix = String.format(Locale.getDefault(), "%05d", chunk.length);
               dataStream.write(lengthPrefix.getBytes());
               dataStream.write(chunk);
            }

            dataStream.flush();
            packed = byteStream.toByteArray();
         } catch (Exception ignored) {
         } finally {
            if (byteStream != null) {
               try {
                  byteStream.close();
               } catch (Exception ignored) {
               }
            }

            if (dataStream != null) {
               try {
                  dataStream.close();
               } catch (Exception ignored) {
               }
            }

         }

         return packed;
      }
   }

   /**
    * Derives a status and memo from code 6001 through androidx.activity.result.c_2 and formats
    * them with an empty result.
    */
   public static String getErrorDescription() {
      int errCode = androidx.activity.result.c_2.a(6001);
      int resultStatus = androidx.activity.result.c_2.d(errCode);
      String memo = androidx.activity.result.c_2.e(errCode);
      return describeResult(resultStatus, memo, "");
    }

   /**
    * Always uses the layout resultStatus={…};memo={…};result={…}. For example 4000, "fail", ""
    * gives resultStatus={4000};memo={fail};result={}, and a null memo appears as "null".
    */
   public static String describeResult(int resultStatus, String memo, String result) {
      StringBuilder builder = new StringBuilder();
      builder.append("resultStatus={");
      builder.append(resultStatus);
      builder.append("};memo={");
      builder.append(memo);
      builder.append("};result={");
      builder.append(result);
      builder.append("}");
      return builder.toString();
   }
}
