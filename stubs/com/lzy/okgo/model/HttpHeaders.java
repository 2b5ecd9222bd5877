// Stand-in for OkGo 3's com.lzy.okgo.model.HttpHeaders (not served by Maven Central): the headers
// of a request. Written from the app's callers.
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HttpHeaders implements Serializable {
    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();
}
