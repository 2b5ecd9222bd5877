// Stand-in for OkGo 3's com.lzy.okgo.model.HttpParams (not served by Maven Central): the query
// parameters of a request, each key with its values in order. Written from the app's callers.
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams implements Serializable {
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
}
