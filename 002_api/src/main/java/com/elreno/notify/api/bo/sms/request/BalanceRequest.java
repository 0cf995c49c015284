package com.elreno.notify.api.bo.sms.request;

/**
 * The JSON body of a balance query.
 */
public class BalanceRequest {
}
