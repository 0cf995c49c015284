package com.elreno.notify.po;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The order-by clause and the criteria of an example query. The mapper XML joins the criteria with
 * "or" and the conditions inside one criteria with "and"; each condition comes from code and each
 * value is passed as a parameter.
 */
public abstract class PoExample<C extends PoExample.Criteria> {

    private String orderByClause;

    private final List<C> oredCriteria = new ArrayList<C>();

    /**
     * The first criteria created is the one the query uses.
     */
    public C createCriteria() {
        C criteria = newCriteria();
        if (oredCriteria.isEmpty()) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C newCriteria();

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    public static class Criteria {

        private final List<Criterion> criteria = new ArrayList<Criterion>();

        protected void addCriterion(String condition, Object value) {
            criteria.add(new Criterion(condition, value));
        }

        public boolean isValid() {
            return !criteria.isEmpty();
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }
    }

    public static class Criterion {

        private final String condition;

        private final Object value;

        private Criterion(String condition, Object value) {
            this.condition = condition;
            this.value = value;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public boolean isListValue() {
            return value instanceof Collection;
        }
    }
}
