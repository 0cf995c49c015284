package com.elreno.notify.api.bo.sms;

/**
 * Asks the SMS gateway for the balance.
 */
public class BalanceReqBO extends SmsReqBO {
}
