/*
 * Sends SMS in four shapes (single, one content to many, batch with ids, personality) and asks the
 * gateway for the balance and reports. Most calls answer with a raw Response, but getReport
 * returns nothing and getSmsTemplate returns the SmsTemplate itself.
 */
package com.elreno.notify.api.service;

import com.elreno.notify.api.bo.SmsTemplate;
import com.elreno.notify.api.bo.response.Response;
import com.elreno.notify.api.bo.sms.BalanceReqBO;
import com.elreno.notify.api.bo.sms.BatchOnlySmsReqBO;
import com.elreno.notify.api.bo.sms.MessageLogBO;
import com.elreno.notify.api.bo.sms.ReportReqBO;
import com.elreno.notify.api.bo.sms.SetBatchSmsReqBO;
import com.elreno.notify.api.bo.sms.SetPersonalitySmsReqBO;
import com.elreno.notify.api.bo.sms.SetSingleSmsReqBO;

/**
 * 短信服务: sends SMS and queries the Emay gateway.
 */
public interface SmsEmayService {

    Response getBalance(BalanceReqBO balanceReqBO);

    void getReport(ReportReqBO reportReqBO);

    Response setSingleSms(SetSingleSmsReqBO setSingleSmsReqBO);

    Response setBatchOnlySms(BatchOnlySmsReqBO batchOnlySmsReqBO);

    Response setBatchSms(SetBatchSmsReqBO setBatchSmsReqBO);

    Response setPersonalitySms(SetPersonalitySmsReqBO setPersonalitySmsReqBO);

    SmsTemplate getSmsTemplate(Long smsTemplateId);

    Response recordSmsLog(MessageLogBO record);
}
