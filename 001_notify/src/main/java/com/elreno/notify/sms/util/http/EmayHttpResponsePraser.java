/*
 * Callback that turns a finished HTTP exchange's URL, result code, status, headers, cookies and
 * body into a result T.
 */
package com.elreno.notify.sms.util.http;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

public interface EmayHttpResponsePraser<T> {
	T prase(String url, EmayHttpResultCode resultCode, int statusCode, Map<String, String> headers, List<String> cookies,
			ByteArrayOutputStream body);
}
