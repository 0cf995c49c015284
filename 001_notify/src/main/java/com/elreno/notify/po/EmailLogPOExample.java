/*
 * Builds where-conditions for email_log: each Criteria method adds a column, an operator and a
 * value, and returns the same criteria so calls chain into one and-ed group.
 */
package com.elreno.notify.po;

import java.util.Date;

/**
 * email_log 的查询条件
 */
public class EmailLogPOExample extends PoExample<EmailLogPOExample.Criteria> {

    /**
     * Lets createCriteria in PoExample build this Criteria, with its column methods.
     */
    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends PoExample.Criteria {

        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value);
            return this;
        }

        public Criteria andSenderIdEqualTo(Long value) {
            addCriterion("sender_id =", value);
            return this;
        }

        public Criteria andSubjectLike(String value) {
            // The value goes in unchanged, so callers add % themselves: "%invoice%" matches
            // anywhere, "invoice" only the whole subject.
            addCriterion("subject like", value);
            return this;
        }

        /**
         * Both bounds are inclusive; used together they give a closed range.
         */
        public Criteria andSendTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("send_time >=", value);
            return this;
        }

        public Criteria andSendTimeLessThanOrEqualTo(Date value) {
            addCriterion("send_time <=", value);
            return this;
        }
    }
}
