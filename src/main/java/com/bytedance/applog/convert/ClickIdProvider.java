/*
 * Reads attribution strings from the installed APK on the first call, then reuses them to copy a
 * click id and its nature into a caller's JSON object. ApkSignatureReader parses the APK signing
 * block, and the entries for three integer tags are decoded as UTF-8 into a three-slot array. If
 * the first two slots are empty, a payload appended to the end of the file is read with
 * ApkTailReader instead. The array is kept in d.i, and d.j is set once this is done, so later
 * calls only parse the chosen JSON string.
 */
package com.bytedance.applog.convert;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.bumptech.glide.d;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import x2.ApkException;
import x2.ApkSignatureReader;
import y2.ApkTailReader;

public class ClickIdProvider {

    /**
     * Reads the click id stored in the installed APK once and puts it into the given json object.
     */
    public void getIdAndSetIntoJson(JSONObject params, Context context) throws JSONException {
        if (!d.j) {
            // Looked up in order, so tags[i] fills slot i of the resulting array.
            int[] tags = new int[]{-1721342362, 1903654775, 1903654776};
            byte[][] blocks = null;

            Map<Integer, ByteBuffer> buffers = null;
            RandomAccessFile file = null;
            String clickId = null;

            String apkPath = null;
            try {
                ApplicationInfo appInfo = context.getApplicationInfo();
                apkPath = appInfo != null ? appInfo.sourceDir : null;
            } catch (Throwable e) {
            }

            if (TextUtils.isEmpty(apkPath)) {
                d.i = new String[]{"", "", ""};
            }
            File apkFile = new File(apkPath);
            try {
                RandomAccessFile signedFile = null;
                FileChannel fc = null;
                try {
                    signedFile = new RandomAccessFile(apkFile, "r");
                    fc = signedFile.getChannel();
                    // An IOException here, or an ApkException caught by the outer try, leaves
                    // buffers null, so the ids below fall back to the existing d.i.
                    buffers = ApkSignatureReader.parseBuffers((ByteBuffer) ApkSignatureReader.readSignatureBlock(fc).buffer);
                } catch (IOException ignored) {
                    buffers = null;
                } finally {
                    if (fc != null) {
                        try {
                            fc.close();
                        } catch (IOException e) {
                        }
                    }
                    if (signedFile != null) {
                        try {
                            signedFile.close();
                        } catch (IOException e) {
                        }
                    }
                }
            } catch (ApkException ignored) {
                buffers = null;
            }

            if (buffers != null) {
                // one entry of the signing block per tag
                blocks = new byte[3][];
                for (int i = 0; i < 3; i++) {
                    ByteBuffer buffer = buffers.get(tags[i]);

                    if (buffer != null) {
                        byte[] buf = buffer.array();
                        int offset = buffer.arrayOffset();
                        // Copies only the bytes between position and limit, shifted by arrayOffset
                        // because the buffer may be a view into a larger backing array.
                        blocks[i] = Arrays.copyOfRange(buf, offset + buffer.position(), offset + buffer.limit());
                    }
                }
            }

            String[] ids = null;
            if (blocks != null) {
                ids = new String[3];
                for (int i = 0; i < 3; i++) {
                    try {
                        // A tag missing from the map gives an empty string rather than null, so
                        // the later isEmpty checks treat both cases alike.
                        ids[i] = blocks[i] != null ? new String(blocks[i], "UTF-8") : "";
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
            if (ids == null) {
                // With no signing-block data, whatever d.i already holds is reused.
                ids = d.i;
            }

            d.i = ids;

            // The file tail is read only when neither of the first two slots has a value, and its
            // result replaces slot 0.
            if (ids.length >= 2 && TextUtils.isEmpty(ids[0]) && TextUtils.isEmpty(d.i[1])) {
                // fall back to the data appended to the end of the APK: [payload][length (short)][magic (8 bytes)]
                try {
                    file = new RandomAccessFile(apkFile, "r");
                    long fileLength = file.length();
                    byte[] magic = new byte[8];
                    long magicOffset = fileLength - 8;
                    file.seek(magicOffset);
                    file.readFully(magic);
                    if (ApkTailReader.isMagic(magic)) {
                        long lengthOffset = magicOffset - 2L;
                        file.seek(lengthOffset);
                        short payloadLength = ApkTailReader.readShort(file);
                        if (payloadLength > 0) {
                            // Example: in a 1000-byte file with payload length 50, the magic is at
                            // 992..999, the length at 990..991 and the payload at 940..989.
                            file.seek(lengthOffset - payloadLength);
                            byte[] payload = new byte[payloadLength];
                            file.readFully(payload);
                            clickId = new String(payload, "UTF-8");
                        } else {
                            clickId = "";
                        }
                    } else {
                        clickId = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (file != null) {
                        try {
                            file.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A read error leaves clickId null, which is stored as an empty string.
                d.i[0] = clickId == null ? "" : clickId;
            }

            String[] cached = d.i;
            if (cached.length >= 3 && !TextUtils.isEmpty(cached[2])) {
                // Strips two characters from each end, so "xxabcdyy" (8 characters) becomes
                // "abcd"; four or fewer characters become empty, which also keeps substring from
                // failing on lengths below four.
                int length = d.i[2].length();
                if (length > 4) {
                    d.i[2] = d.i[2].substring(2, length - 2);
                } else {
                    d.i[2] = "";
                }
            }

            // Set only after d.i is final, so every later call skips the parsing above.
            d.j = true;
        }
        String clickIdStr = "";
        // Slot 0 takes priority over slot 1; slot 2 is trimmed above but not read here.
        if (!TextUtils.isEmpty(d.i[0])) {
            clickIdStr = d.i[0];
        } else if (!TextUtils.isEmpty(d.i[1])) {
            clickIdStr = d.i[1];
        }
        if (!TextUtils.isEmpty(clickIdStr)) {
            // optString returns an empty string for a missing key, so absent fields are simply not
            // copied into params.
            JSONObject clickObj = new JSONObject(clickIdStr);
            String clickId = clickObj.optString("click_id");
            if(!TextUtils.isEmpty(clickId)) {
                params.put("click_id", clickId);
            }
            String nature = clickObj.optString("click_id_nature");
            if(!TextUtils.isEmpty(nature)) {
                params.put("click_id_nature", nature);
            }
        }
    }
}
