/*
 * Turns the gathered pieces into an EmayHttpResponseBytes, ignoring the url.
 */
package com.elreno.notify.sms.util.http;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

/**
 * Keeps the body of the exchange as bytes.
 */
public class EmayHttpResponseBytesPraser implements EmayHttpResponsePraser<EmayHttpResponseBytes> {

    @Override
    public EmayHttpResponseBytes prase(String url, EmayHttpResultCode resultCode, int statusCode,
            Map<String, String> headers, List<String> cookies, ByteArrayOutputStream body) {
        // toByteArray copies the body and gives an empty array, never null, when nothing was read.
        return new EmayHttpResponseBytes(resultCode, statusCode, headers, cookies, body.toByteArray());
    }
}
