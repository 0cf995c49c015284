package com.elreno.notify.api.bo.sms;

/**
 * Pulls the status reports from the SMS gateway.
 */
public class ReportReqBO extends SmsReqBO {
}
