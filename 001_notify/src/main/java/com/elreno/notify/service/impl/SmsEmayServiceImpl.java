/*
 * Sends SMS messages and queries account data over an HTTP API that expects JSON bodies, which are
 * optionally gzip-compressed and then AES-encrypted with the configured secret key. Each public
 * send or query method copies its request BO into a request object and calls request. That method
 * posts the bytes to host plus a path, with appId and encode headers, then reverses the same steps
 * on the reply. The reply's "result" header becomes the code that callers turn into Response.ok or
 * Response.error. Separately, the class reads SMS templates and inserts message log rows through
 * two mappers.
 */
package com.elreno.notify.service.impl;

import com.elreno.notify.api.bo.SmsTemplate;
import com.elreno.notify.api.bo.response.Response;
import com.elreno.notify.api.bo.sms.BalanceReqBO;
import com.elreno.notify.api.bo.sms.BatchOnlySmsReqBO;
import com.elreno.notify.api.bo.sms.MessageLogBO;
import com.elreno.notify.api.bo.sms.ReportReqBO;
import com.elreno.notify.api.bo.sms.SetBatchSmsReqBO;
import com.elreno.notify.api.bo.sms.SetPersonalitySmsReqBO;
import com.elreno.notify.api.bo.sms.SetSingleSmsReqBO;
import com.elreno.notify.api.bo.sms.request.BalanceRequest;
import com.elreno.notify.api.bo.sms.request.ReportRequest;
import com.elreno.notify.api.bo.sms.request.SmsBatchOnlyRequest;
import com.elreno.notify.api.bo.sms.request.SmsBatchRequest;
import com.elreno.notify.api.bo.sms.request.SmsPersonalityRequest;
import com.elreno.notify.api.bo.sms.request.SmsSingleRequest;
import com.elreno.notify.api.bo.sms.response.BalanceResponse;
import com.elreno.notify.api.bo.sms.response.ReportResponse;
import com.elreno.notify.api.bo.sms.response.SmsResponse;
import com.elreno.notify.api.service.SmsEmayService;
import com.elreno.notify.dao.MessageLogMapper;
import com.elreno.notify.dao.SmsTemplatePOMapper;
import com.elreno.notify.po.MessageLog;
import com.elreno.notify.sms.bo.ResultModel;
import com.elreno.notify.sms.util.AES;
import com.elreno.notify.sms.util.GZIPUtils;
import com.elreno.notify.sms.util.JsonHelper;
import com.elreno.notify.sms.util.http.EmayHttpClient;
import com.elreno.notify.sms.util.http.EmayHttpRequestBytes;
import com.elreno.notify.sms.util.http.EmayHttpResponseBytes;
import com.elreno.notify.sms.util.http.EmayHttpResponseBytesPraser;
import com.elreno.notify.sms.util.http.EmayHttpResultCode;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("smsService")
public class SmsEmayServiceImpl implements SmsEmayService{

	private static final Log log = LogFactory.getLog(SmsEmayServiceImpl.class);


	@Autowired
	private MessageLogMapper messageLogMapper;

	/**
	 * Read once when the instance is created, so a log level changed at runtime does not alter
	 * which debug lines are built.
	 */
	private final boolean isDebugEnabled =  log.isDebugEnabled();

	@Value("${SMS_HOST}")
	private String host;
	
	@Value("${SMS_APP_ID}")
	private String app_id;
	
	@Value("${SMS_SECRET_KEY}")
	private String secret_key;

	private static final String ENCODE = "UTF-8";


    @Autowired
    private SmsTemplatePOMapper smsTemplatePOMapper;
	/**
	 * Balance query
	 */
	public Response getBalance(BalanceReqBO balanceReqBO) {
		BalanceRequest params = new BalanceRequest();
		// The request object is empty; the appId header and the encryption with the secret key are
		// all this call sends. The balance is only logged and is not put into the returned
		// Response.
		ResultModel result = request(balanceReqBO.getAlgorithm(), params, "/inter/getBalance",balanceReqBO.isGzip(),balanceReqBO.getEncode());
		if(isDebugEnabled){log.debug("result code :" + result.getCode());}
		// The code is null when the request could not be built or sent, so the constant-first
		// equals returns false instead of throwing and the method falls through to the error
		// response.
		if ("SUCCESS".equals(result.getCode())) {
			BalanceResponse response = JsonHelper.fromJson(BalanceResponse.class,result.getResult());
			if (response != null && isDebugEnabled) {
				log.debug("result data : "+response.getBalance());
			}
			return Response.ok();
		}
		return Response.error();
	}

	/**
	 * Status report pull
	 */
	public void getReport(ReportReqBO reportReqBO) {
		ReportRequest params = new ReportRequest();
		// Nothing is returned; the pulled reports reach only the debug log, one line per entry.
		ResultModel result = request(reportReqBO.getAlgorithm(), params, "/inter/getReport",reportReqBO.isGzip(),reportReqBO.getEncode());
		if(isDebugEnabled){log.debug("result code :" + result.getCode());}
		if ("SUCCESS".equals(result.getCode())) {
			ReportResponse[] response = JsonHelper.fromJson(ReportResponse[].class,result.getResult());
			if (response != null) {
				for (ReportResponse d : response) {
					if(isDebugEnabled){log.debug("result data : " + d.getExtendedCode() + "," + d.getMobile() + ","
								+ d.getCustomSmsId() + "," + d.getSmsId() + "," + d.getState() + ","
								+ d.getDesc() + "," + d.getSubmitTime() + "," + d.getReceiveTime());}
				}
			}
		}
	}

	/**
	 * Single same content
	 */
	public Response setSingleSms(SetSingleSmsReqBO setSingleSmsReqBO) {
		SmsSingleRequest params = new SmsSingleRequest();
		params.setContent(setSingleSmsReqBO.getContent());
		params.setCustomSmsId(setSingleSmsReqBO.getCustomSmsId());
		params.setExtendedCode(setSingleSmsReqBO.getExtendCode());
		params.setMobile(setSingleSmsReqBO.getMobile());
		ResultModel result = request(setSingleSmsReqBO.getAlgorithm(), params, "/inter/sendSingleSMS",setSingleSmsReqBO.isGzip(),setSingleSmsReqBO.getEncode());
		if(isDebugEnabled){log.debug("result code :" + result.getCode());}
		if ("SUCCESS".equals(result.getCode())) {
			SmsResponse response = JsonHelper.fromJson(SmsResponse.class,result.getResult());
			if (response != null) {
				// The info line runs at any log level, and the debug line below repeats the same
				// fields when debug is on.
				log.info("data : " + response.getMobile() + ","
                        + response.getSmsId() + "," + response.getCustomSmsId());
				if(isDebugEnabled){log.debug("data : " + response.getMobile() + ","
					+ response.getSmsId() + "," + response.getCustomSmsId());}
			}
			return Response.ok();
		}
		return Response.error();
	}

	/**
	 * Batch same content
	 */
	public Response setBatchOnlySms(BatchOnlySmsReqBO batchOnlySmsReqBO) {
		SmsBatchOnlyRequest params = new SmsBatchOnlyRequest();
		params.setMobiles(batchOnlySmsReqBO.getMobiles());
		params.setExtendedCode(batchOnlySmsReqBO.getExtendCode());
		params.setContent(batchOnlySmsReqBO.getContent());
		ResultModel result = request(batchOnlySmsReqBO.getAlgorithm(), params, "/inter/sendBatchOnlySMS",batchOnlySmsReqBO.isGzip(),batchOnlySmsReqBO.getEncode());
		if(isDebugEnabled){log.debug("result code :" + result.getCode());}
		// Batch replies are parsed as an array of SmsResponse, one per message, which is why these
		// three batch methods share getResponse while the single send parses one object.
		return getResponse(result);
	}

	/**
	 * 一次请求多次短信
	 */
	public Response setBatchSms(SetBatchSmsReqBO setBatchSmsReqBO){
		SmsBatchRequest params = new SmsBatchRequest();
		// Each entry supplies its own custom id and mobile, while the content and extended code
		// are shared by the whole batch.
		params.setSmses(setBatchSmsReqBO.getCustomSmsIdAndMobiles());
		params.setExtendedCode(setBatchSmsReqBO.getExtendCode());
		params.setContent(setBatchSmsReqBO.getContent());
		ResultModel result = request(setBatchSmsReqBO.getAlgorithm(), params, "/inter/sendBatchSMS",setBatchSmsReqBO.isGzip(),setBatchSmsReqBO.getEncode());
		if(isDebugEnabled){log.debug("result code :" + result.getCode());}
		return getResponse(result);
	}

	/**
	 * 个性短信，一次请求多条
	 */
	public Response setPersonalitySms(SetPersonalitySmsReqBO setPersonalitySmsReqBO){
		SmsPersonalityRequest params = new SmsPersonalityRequest();
		// No shared content is set here, because each entry carries its own content along with its
		// custom id and mobile.
		params.setSmses(setPersonalitySmsReqBO.getCustomSmsIdAndMobileAndContents());
		params.setExtendedCode(setPersonalitySmsReqBO.getExtendCode());
		ResultModel result=request(setPersonalitySmsReqBO.getAlgorithm(),params,"/inter/sendPersonalitySMS",setPersonalitySmsReqBO.isGzip(),setPersonalitySmsReqBO.getEncode());
		if(isDebugEnabled){log.debug("result code :" + result.getCode());}
		return getResponse(result);
	}
	
	public SmsTemplate getSmsTemplate(Long smsTemplateId) {
        return smsTemplatePOMapper.querySmsTemplate(smsTemplateId);
    }

	/**
	 *  request method for send message
	 * @param algorithm encryption method AES.
	 * @param content request object, sent as JSON
	 * @param url path appended to the SMS host
	 * @param isGzip whether the body is gzip compressed
	 * @param encode charset of the request and response
	 * @return result code and decoded response data
	 */
 	@SuppressWarnings("unused")
	private ResultModel request(String algorithm, Object content, String url,boolean isGzip,String encode) {

		Map<String, String> headers = new HashMap<String, String>();
		EmayHttpRequestBytes request = null;
		url = host + url;
		try {
			headers.put("appId", app_id);
			headers.put("encode", encode);
			//set request data
			String requestJson = JsonHelper.toJsonString(content);

			if(isDebugEnabled){log.debug("result json: " + requestJson);}
			// The charset name comes from the caller. An unknown or null name throws here, and the
			// catch below turns it into a result whose code and data are both null.
			byte[] bytes = requestJson.getBytes(encode);
			if(isDebugEnabled){log.debug("request data size : " + bytes.length);}
			//Gzip compression
			if (isGzip) {
				headers.put("gzip", "on");
				// The body is compressed before it is encrypted, and the response is decrypted
				// before it is decompressed. Both the gzip header and this order have to match
				// what the server does.
				bytes = GZIPUtils.compress(bytes);
				if(isDebugEnabled){log.debug("request data size [com]: " + bytes.length);}
			}
			//Encryption
			byte[] parambytes = AES.encrypt(bytes, secret_key.getBytes(),algorithm);
			if(isDebugEnabled){log.debug("request data size [en] : " +parambytes.length);}
			//http request
			request = new EmayHttpRequestBytes(url, encode,
				"POST", headers, null, parambytes);

		} catch (Exception e) {
			log.error("加密异常", e);
			// A null code makes every caller return Response.error without sending anything.
			return new ResultModel(null, null);
		}
		//http request
		EmayHttpClient client = new EmayHttpClient();
        //return code
		String code = null;
        //return data
		String result = null;
		try {
			EmayHttpResponseBytes res = client.service(request,
					new EmayHttpResponseBytesPraser());
			if (res == null) {
				if(isDebugEnabled){log.debug("请求接口异常");}
				// Here code and result are both still null.
				return new ResultModel(code, result);
			}
			if (res.getResultCode().equals(EmayHttpResultCode.SUCCESS)) {
				if (res.getHttpCode() == 200) {
					// The outcome is carried in a response header rather than in the body. If that
					// header is missing, code is null, the equals call below throws, and the outer
					// catch turns this into a result whose code and data are both null.
					code = res.getHeaders().get("result");
					// A non-SUCCESS code is returned with null data, so callers see it as a
					// failure.
					if (code.equals("SUCCESS")) {
						byte[] data = res.getResultBytes();
						if(isDebugEnabled){log.debug("response data size [en and com] : " + data.length);}
						data = AES.decrypt(data, secret_key.getBytes(),
								algorithm);
						if (isGzip) {
							//Gzip uncompress
							data = GZIPUtils.decompress(data);
						}
						if(isDebugEnabled){log.debug("response data size : " + data.length);}
						result = new String(data, encode);
						if(isDebugEnabled){log.debug("response json: " + result);}
					}
				} else {
					if(isDebugEnabled){log.debug("请求接口异常,请求码:" + res.getHttpCode());}
				}

			} else {
				if(isDebugEnabled){log.debug("请求接口网络异常:" + res.getResultCode().getCode());}
			}
		} catch (Exception e) {
			// If decryption, decompression or decoding fails after code was set to SUCCESS, the
			// returned model keeps the SUCCESS code while its data stays null.
			log.error("解析失败", e);
		}

		return new ResultModel(code, result);
	}

	private Response getResponse(ResultModel result) {
		// Any code other than SUCCESS, including null, yields Response.error. On success the
		// parsed array is only logged, and the Response carries no data from it.
		if ("SUCCESS".equals(result.getCode())) {
			SmsResponse[] response = JsonHelper.fromJson(SmsResponse[].class,result.getResult());
			if (response != null) {
				for (SmsResponse d : response) {
					if(isDebugEnabled){log.debug("data:" + d.getMobile() + "," + d.getSmsId() + ","
								+ d.getCustomSmsId());}
				}
			}
			return Response.ok();
		} 
		return Response.error();
	}
	@Override
	public Response recordSmsLog(MessageLogBO record) {
		MessageLog messageLog = new MessageLog();
		if(isDebugEnabled){log.debug("data:" + record.toString());}
		// Spring copies each readable property of the BO onto a writable property of the PO with
		// the same name and a compatible type. PO fields that have no match in the BO keep their
		// defaults.
		BeanUtils.copyProperties(record,messageLog);
		int insert = messageLogMapper.insert(messageLog);
		// The mapper returns an affected-row count, so zero rows inserted produces an error
		// response.
		if(insert>0){
			return Response.ok();
		}
		return Response.error();
	}



}
