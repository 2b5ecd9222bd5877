package com.prirebex.gamebox.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClients;

/** The shared Apache HttpClient that Base64Http posts with (HTTP and HTTPS). */
public final class NewHttpsClient {

    private static final int TIMEOUT_MS = 15000;

    private static HttpClient httpClient;

    private NewHttpsClient() {
    }

    public static synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(TIMEOUT_MS)
                .setSocketTimeout(TIMEOUT_MS)
                .build();
            httpClient = HttpClients.custom().setDefaultRequestConfig(config).build();
        }
        return httpClient;
    }
}
