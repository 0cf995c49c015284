/*
 * Query conditions for email_template; chained calls on one Criteria are joined with and.
 */
package com.elreno.notify.po;

import java.util.List;

/**
 * email_template 的查询条件
 */
public class EmailTemplatePOExample extends PoExample<EmailTemplatePOExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends PoExample.Criteria {

        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value);
            return this;
        }

        public Criteria andNameLike(String value) {
            addCriterion("name like", value);
            return this;
        }

        public Criteria andTypeIn(List<Integer> values) {
            // A collection value makes Criterion.isListValue true, marking it for expansion, e.g.
            // [1, 2] for type in (1, 2).
            addCriterion("type in", values);
            return this;
        }
    }
}
