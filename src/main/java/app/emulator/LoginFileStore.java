/*
 * Reads and writes a single text file, login.txt, in an xz folder at the root of external storage.
 * The login tasks round-trip their JSON through it. Both methods catch every exception and only
 * print its stack trace, so callers see failure only as a null result from readLoginFile or a
 * silently skipped write.
 */
package app.emulator;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class LoginFileStore {

    /**
     * The path ends in a slash; File(parent, child) joins it with login.txt correctly either way.
     */
    public static final String loginFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xz/";

    /**
     * Returns null if the file cannot be opened or read. An existing empty file returns an empty
     * string.
     */
    public static String readLoginFile() {
        String res = null;

        FileInputStream fis = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            fis = new FileInputStream(new File(loginFilePath, "login.txt"));
            inputStreamReader = new InputStreamReader(fis);
            //创建输入流
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String text = "";
            // readLine strips line terminators and the lines are appended without them, so a file
            // holding "ab", newline, "cd" comes back as "abcd".
            while ((text = bufferedReader.readLine()) != null) {
                sb.append(text);
            }
            res = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //关闭流
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return res;
    }

    public static void writeLoginFile(String text) {
        FileOutputStream fos = null;
        try {
            File dirFile = new File(loginFilePath);
            // The boolean results of mkdirs and createNewFile are ignored. A failure there shows
            // up as the FileOutputStream exception below, which is caught and printed.
            if (!dirFile.exists()) dirFile.mkdirs();
            File file = new File(loginFilePath, "login.txt");
            if (!file.exists()) file.createNewFile();
            // FileOutputStream without append truncates the file, so each write replaces the whole
            // content.
            fos = new FileOutputStream(file);
            // getBytes encodes with the platform default charset, the same charset readLoginFile's
            // InputStreamReader decodes with.
            fos.write(text.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
