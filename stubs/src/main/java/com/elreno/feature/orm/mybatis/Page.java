package com.elreno.feature.orm.mybatis;

import org.apache.ibatis.session.RowBounds;

/**
 * Stand-in for the maker's framework class of this name: a page of rows. As a RowBounds it makes
 * MyBatis page every mapper call that takes it; PageInterceptor gives it the count of all rows.
 */
public class Page<T> extends RowBounds {

    private final int pageNo;

    private final int pageSize;

    private int totalCount;

    public Page(int pageNo, int pageSize) {
        super((pageNo - 1) * pageSize, pageSize);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
