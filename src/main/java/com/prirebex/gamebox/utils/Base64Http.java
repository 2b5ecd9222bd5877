/*
 * Sends POST requests and turns the replies into beans for a GenericValueListener. The request
 * string is passed through f_2.d and gzip-compressed. doRequest(String, String) executes the post
 * with up to two attempts and returns the raw response stream only on HTTP 200. unzip gunzips that
 * stream and applies f_2.c, while doRequest(InputStream) reads it unchanged. Each postHttp*
 * variant runs this chain in an AsyncTask, parses the text with Gson into a generic wrapper for
 * the caller's class, and on the main thread calls onTypedValue or onStringPair depending on
 * whether a field equals "1".
 */
package com.prirebex.gamebox.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.f_2;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirebex.gamebox.bean.CommonBean;
import com.prirebex.gamebox.bean.CommonCodeBean;
import com.prirebex.gamebox.bean.CommonNewBean;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.GenericValueListener;
import app.core.AppContext;

import app.emulator.ParameterizedTypeImpl;

public class Base64Http {

  /**
   * Shared instance; getInstance replaces it when none exists yet or when the context passed in is
   * null.
   */
  private static Base64Http base64Http;
  /**
   * Overwritten by every constructor call, so the value comes from whichever getInstance call last
   * created an instance.
   */
  private static Context ctx;

  public static Base64Http getInstance(Context context) {
    // A null context also forces a new instance, which then stores null in ctx.
    if (base64Http == null || context == null) {
      base64Http = new Base64Http(context);
    }
    return base64Http;
  }

  private Base64Http(Context context) {
    Base64Http.ctx = context;
  }

  /**
   * Copies is into a GZIPOutputStream around os in 1024-byte chunks. finish() writes the gzip
   * trailer, and close() also closes os, while is is left open.
   */
  public static void compress(InputStream is, OutputStream os) throws Exception {
    GZIPOutputStream gos = new GZIPOutputStream(os);
    byte[] data = new byte[1024];
    int count;
    // A short read writes only count bytes; the loop ends only when read returns -1 at end of
    // stream.
    while ((count = is.read(data, 0, 1024)) != -1) {
      gos.write(data, 0, count);
    }
    gos.finish();
    gos.close();
  }

  /**
   * 数据压缩
   */
  public static byte[] compress(byte[] data) {
    // On any exception this prints the trace and returns null. The gzip header and trailer take 18
    // bytes, so even a 3-byte input comes out longer than 18 bytes.
    ByteArrayInputStream bais;
    ByteArrayOutputStream baos;
    try {
      // 准备压缩
      bais = new ByteArrayInputStream(data);
      baos = new ByteArrayOutputStream();
      // 压缩
      compress(bais, baos);
      // toByteArray is safe to call here because compress has already finished the stream and
      // written its trailer.
      byte[] output = baos.toByteArray();
      baos.flush();
      baos.close();
      bais.close();
      return output;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 获取 httpclient 的 InputStream 流
   */
  public static InputStream doRequest(String url, String str) {
    // Returns the body stream for a 200 reply and null otherwise. The caller owns the stream;
    // unzip and doRequest(InputStream) close it in their finally blocks.
    Log.d("cms::", "doRequest() called with: url = [" + url + "], str = [" + str + "]");
    // A null client ends the call at once with null, without any retry or wait.
    HttpClient client = NewHttpsClient.getHttpClient();
    if (client == null) {
      return null;
    }
    //创建HttpPost post请求
    HttpPost httpPost = new HttpPost(AppContext.baseUrlConfig.resolve(url));
    //content-type 设为text/html
    httpPost.setHeader("content-type", "text/html");
    //设置请求参数
    if (str != null) {
      // A body is built only when str is non-null: the result of f_2.d is encoded with the
      // platform default charset and gzip-compressed. With a null str the post is sent without an
      // entity.
      String s = f_2.d(str);
      byte[] bytes = s.getBytes();
      ByteArrayEntity httpEntity = new ByteArrayEntity(compress(bytes));
      httpPost.setEntity(httpEntity);
    }

    // 最多请求两次，失败或状态码不是200时等待3秒后重试
    int count = 2;
    // Attempt counter. With count 2, the worst case is two failed executes, each followed by a
    // 3000 ms sleep, giving about 6 seconds of waiting plus network time.
    int i = 0;
    HttpResponse response;
    // A non-200 status, a ClientProtocolException or an IOException all fall through to the
    // increment and the sleep; only a 200 returns from inside the loop.
    while (i < count) {
      try {
        //第一次  执行请求任务  execute执行请求任务
        response = client.execute(httpPost);
        //第二次 得到状态码
        int reCode = response.getStatusLine().getStatusCode();
        /**
         * 状态码200说明联网成功
         * 得到服务器返回的流
         */
        if (reCode == 200) {
          //第三次 请求成功  得到流
          InputStream in = response.getEntity().getContent();
          return in;
        }
      } catch (ClientProtocolException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
      i = i + 1;

      // The sleep blocks the calling thread, so callers must stay off the main thread, as the
      // AsyncTask users below do.
      try {
        ((Thread) Thread.currentThread()).sleep(3000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    return null;
  }

  /**
   * Null input gives null, so a failed request passes straight through. The stream is gunzipped,
   * decoded with the default charset and passed to f_2.c. An IOException, including input that is
   * not gzip, prints and yields null, and the finally block still closes in.
   */
  public static String unzip(InputStream in) {
    if (in == null) {
      return null;
    }
    try {
      GZIPInputStream gzipInputStream = new GZIPInputStream(new BufferedInputStream(in));
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] data = new byte[1024];
      int count;
      // read returns -1 at end of stream, which the > 0 test also stops on.
      while ((count = gzipInputStream.read(data)) > 0) {
        out.write(data, 0, count);
      }
      gzipInputStream.close();
      out.close();
      String data1 = new String(out.toByteArray());
      String deString = f_2.c(data1);
      return deString;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        in.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Uses the same chunked read as unzip but skips gunzip and f_2.c, returning the raw bytes
   * decoded with the default charset; postHttpNewUnCode reads replies with it.
   */
  public static String doRequest(InputStream in) {

    if (in == null) {
      return null;
    }
    try {
      BufferedInputStream bis = new BufferedInputStream(in);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] data = new byte[1024];
      int count;
      while ((count = bis.read(data)) > 0) {
        out.write(data, 0, count);
      }
      bis.close();
      out.close();
      String data1 = new String(out.toByteArray());
      return data1;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        in.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    return null;
  }

  /**
   * 联网  参数：链接地址 链接地址post 回调即可
   */
  public static <T> void postHttp(String url, String str, Class<T> clz,
      GenericValueListener listener) {

    //启动异步任务
    new AsyncTask<Void, Void, CommonBean<T>>() {

      @Override
      protected CommonBean<T> doInBackground(Void... arg0) {
        // Runs on the worker thread: post, gunzip, parse. A null string from either step becomes a
        // null bean, which onPostExecute reports.
        try {
          //在这里联网
          String s = unzip(doRequest(url, str));
          if (s == null) {
            return null;
          }
          Log.i("okhttp", "url = [" + url + "],str = [" + s + "]");
          // Parsing with JSONObject first turns malformed text into a caught JSONException; Gson
          // then reads the object's re-serialised text.
          JSONObject jsonObject1 = new JSONObject(s);
          Gson gson = new Gson();
          // Describes CommonBean<clz> at runtime, because erasure leaves Gson no other way to know
          // the payload's concrete type.
          ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(CommonBean.class,
              new Class[]{clz});
          //把相应的json解析为对象
          CommonBean<T> bean = gson.fromJson(jsonObject1.toString(), parameterizedType);
          return bean;
        } catch (JSONException | JsonSyntaxException e) {
          e.printStackTrace();
        }

        return null;
      }

      @Override
      protected void onPostExecute(CommonBean<T> commonBean) {
        //把该接口  回调给   UI主线程
        if (commonBean != null) {
          // Runs on the main thread. getA() equal to "1" sends getC() and getB() to onTypedValue;
          // any other value, including null, sends getB() and getA() to onStringPair.
          if ("1".equals(commonBean.getA())) {
            listener.onTypedValue(commonBean.getC(), commonBean.getB());
          } else {
            listener.onStringPair(commonBean.getB(), commonBean.getA());
          }
        } else {
          // A null bean covers a missing client, two failed attempts, a body unzip cannot read,
          // and JSON or Gson errors. All of these are reported as the fixed message with "1".
          listener.onStringPair("网络未连接", "1");
        }
        super.onPostExecute(commonBean);
      }
    }.execute();
  }

  /**
   * 联网  参数：链接地址 链接地址post 回调即可
   */
  public static <T> void postHttpNew(String url, String str, Class<T> clz,
      GenericValueListener listener) {

    //启动异步任务
    new AsyncTask<Void, Void, CommonNewBean<T>>() {

      @Override
      protected CommonNewBean<T> doInBackground(Void... arg0) {
        // Same pipeline as postHttp, but parsed into CommonNewBean<clz>.
        try {
          //在这里联网
          String s = unzip(doRequest(url, str));
          if (s == null) {
            return null;
          }
          Log.i("okhttp", "url = [" + url + "],str = [" + s + "]");
          JSONObject jsonObject1 = new JSONObject(s);
          Gson gson = new Gson();
          ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(CommonNewBean.class,
              new Class[]{clz});
          //把相应的json解析为对象
          CommonNewBean<T> bean = gson.fromJson(jsonObject1.toString(), parameterizedType);
          return bean;
        } catch (JSONException | JsonSyntaxException e) {
          e.printStackTrace();
        }

        return null;
      }

      @Override
      protected void onPostExecute(CommonNewBean<T> commonBean) {
        //把该接口  回调给   UI主线程
        if (commonBean != null) {
          if ("1".equals(commonBean.getA())) {
            // On success the payload comes from getD() rather than getC().
            listener.onTypedValue(commonBean.getD(), commonBean.getB());
          } else {
            listener.onStringPair(commonBean.getB(), commonBean.getA());
          }
        } else {
          listener.onStringPair("网络未连接", "1");
        }
        super.onPostExecute(commonBean);
      }
    }.execute();
  }

  /**
   * Like postHttpNew, except the reply is read without gunzip or f_2.c; the request body is still
   * built and compressed as usual.
   */
  public static <T> void postHttpNewUnCode(String url, String str, Class<T> clz,
      GenericValueListener listener) {
    //启动异步任务
    new AsyncTask<Void, Void, CommonNewBean<T>>() {
      @Override
      protected CommonNewBean<T> doInBackground(Void... arg0) {
        try {
          //在这里联网，响应不解压
          String s = doRequest(doRequest(url, str));
          if (s == null) {
            return null;
          }
          Log.i("okhttp", "url = [" + url + "],str = [" + s + "]");
          JSONObject jsonObject1 = new JSONObject(s);
          Gson gson = new Gson();
          ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(CommonNewBean.class,
              new Class[]{clz});
          //把相应的json解析为对象
          CommonNewBean<T> bean = gson.fromJson(jsonObject1.toString(), parameterizedType);
          return bean;
        } catch (JSONException | JsonSyntaxException e) {
          e.printStackTrace();
        }

        return null;
      }

      @Override
      protected void onPostExecute(CommonNewBean<T> commonBean) {
        //把该接口  回调给   UI主线程
        if (commonBean != null) {
          if ("1".equals(commonBean.getA())) {
            listener.onTypedValue(commonBean.getD(), commonBean.getB());
          } else {
            listener.onStringPair(commonBean.getB(), commonBean.getA());
          }
        } else {
          listener.onStringPair("网络未连接", "1");
        }
        super.onPostExecute(commonBean);
      }
    }.execute();
  }

  /**
   * 联网  参数：链接地址 链接地址post 回调即可
   */
  public static <T> void postHttpCode(String url, String str, Class<T> clz,
      GenericValueListener listener) {

    //启动异步任务
    new AsyncTask<Void, Void, CommonCodeBean<T>>() {

      @Override
      protected CommonCodeBean<T> doInBackground(Void... arg0) {
        // Same pipeline as postHttp, parsed into CommonCodeBean<clz>.
        try {
          //在这里联网
          String s = unzip(doRequest(url, str));
          if (s == null) {
            return null;
          }
          Log.i("okhttp", "url = [" + url + "],str = [" + s + "]");
          JSONObject jsonObject1 = new JSONObject(s);
          Gson gson = new Gson();
          ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(CommonCodeBean.class,
              new Class[]{clz});
          //把相应的json解析为对象
          CommonCodeBean<T> bean = gson.fromJson(jsonObject1.toString(), parameterizedType);
          return bean;
        } catch (JSONException | JsonSyntaxException e) {
          e.printStackTrace();
        }

        return null;
      }

      @Override
      protected void onPostExecute(CommonCodeBean<T> commonBean) {
        //把该接口  回调给   UI主线程
        if (commonBean != null) {
          // Success is decided by getCode(). "1" sends getData() and getMsg() to onTypedValue; any
          // other value sends getMsg() and getCode() to onStringPair.
          if ("1".equals(commonBean.getCode())) {
            listener.onTypedValue(commonBean.getData(), commonBean.getMsg());
          } else {
            listener.onStringPair(commonBean.getMsg(), commonBean.getCode());
          }
        } else {
          listener.onStringPair("网络未连接", "1");
        }
        super.onPostExecute(commonBean);
      }
    }.execute();
  }

  /**
   * 联网  参数：链接地址 链接地址post 回调即可
   */
  public static <T> void postHttpZ(String url, String str, Class<T> clz,
      GenericValueListener listener) {

    //启动异步任务
    new AsyncTask<Void, Void, CommonBean<T>>() {

      @Override
      protected CommonBean<T> doInBackground(Void... arg0) {
        // Same request and parse as postHttp into CommonBean<clz>; only the main-thread dispatch
        // differs.
        try {
          //在这里联网
          String s = unzip(doRequest(url, str));
          if (s == null) {
            return null;
          }
          Log.i("okhttp", "url = [" + url + "],str = [" + s + "]");
          JSONObject jsonObject1 = new JSONObject(s);
          Gson gson = new Gson();
          ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(CommonBean.class,
              new Class[]{clz});
          //把相应的json解析为对象
          CommonBean<T> bean = gson.fromJson(jsonObject1.toString(), parameterizedType);
          return bean;
        } catch (JSONException | JsonSyntaxException e) {
          e.printStackTrace();
        }

        return null;
      }

      @Override
      protected void onPostExecute(CommonBean<T> commonBean) {
        //把该接口  回调给   UI主线程
        if (commonBean != null) {
          // Either field equal to "1" counts as success. For example, getA() "0" with getZ() "1"
          // still calls onTypedValue with getC() and getB().
          if ("1".equals(commonBean.getA()) || "1".equals(commonBean.getZ())) {
            listener.onTypedValue(commonBean.getC(), commonBean.getB());
          } else {
            // On failure getZ() is used over getA() when it is non-empty; if both are empty,
            // the listener gets no callback at all.
            if (commonBean.getZ() != null && !commonBean.getZ().isEmpty()) {
              listener.onStringPair(commonBean.getB(), commonBean.getZ());
            } else if (!commonBean.getA().isEmpty()) {
              listener.onStringPair(commonBean.getB(), commonBean.getA());
            }
          }
        } else {
          listener.onStringPair("网络未连接", "1");
        }
        super.onPostExecute(commonBean);
      }
    }.execute();
  }
}
