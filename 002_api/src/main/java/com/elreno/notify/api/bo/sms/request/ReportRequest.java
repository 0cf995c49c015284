package com.elreno.notify.api.bo.sms.request;

/**
 * The JSON body of a status report pull.
 */
public class ReportRequest {
}
