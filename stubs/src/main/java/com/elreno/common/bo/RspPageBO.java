package com.elreno.common.bo;

import java.util.List;

/**
 * Stand-in for the maker's framework class of this name: a page of rows with its answer code.
 */
public class RspPageBO<T> {

    private List<T> rows;

    private int recordsTotal;

    private String respCode;

    private String respDesc;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }
}
