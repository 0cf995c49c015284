/*
 * The balance is a primitive long, so a reply without that field decodes as 0.
 */
package com.elreno.notify.api.bo.sms.response;

/**
 * The gateway's balance reply.
 */
public class BalanceResponse {

    private long balance;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
