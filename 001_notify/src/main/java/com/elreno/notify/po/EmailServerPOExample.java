/*
 * Query conditions for email_server; its one filter matches an address exactly, since it uses "="
 * rather than like.
 */
package com.elreno.notify.po;

/**
 * email_server 的查询条件
 */
public class EmailServerPOExample extends PoExample<EmailServerPOExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends PoExample.Criteria {

        public Criteria andAddressEqualTo(String value) {
            addCriterion("address =", value);
            return this;
        }
    }
}
