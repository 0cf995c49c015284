/*
 * Builds each answer through static factories, so codes and texts stay uniform. ok, error and
 * unpass go through the private of helper into a Response. empty and the two-argument ok build an
 * RspPageBO for paged lists instead.
 */
package com.elreno.notify.api.bo.response;

import com.elreno.common.bo.RspPageBO;
import com.elreno.feature.orm.mybatis.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of a job: "0000" on success, "8888" on failure, with the data it gives back.
 */
public class Response<T> {

    public static final String SUCCESS = "0000";

    public static final String FAILURE = "8888";

    private String respCode;

    private String respDesc;

    private T data;

    public static <T> Response<T> ok() {
        // With a single null argument this resolves to ok(T data), since the paged ok takes two
        // arguments, so data stays null.
        return ok(null);
    }

    public static <T> Response<T> ok(T data) {
        return of(SUCCESS, "成功", data);
    }

    public static <T> Response<T> error() {
        return of(FAILURE, "失败", null);
    }

    /**
     * The request did not pass the checks: its data is missing or names nothing that exists.
     */
    public static <T> Response<T> unpass() {
        return of(FAILURE, "参数校验不通过", null);
    }

    public static <T> RspPageBO<T> empty() {
        // Passing no page makes the total the list size, so an empty page reports 0 records.
        return ok(new ArrayList<T>(), null);
    }

    public static <T> RspPageBO<T> ok(List<T> rows, Page<?> page) {
        RspPageBO<T> result = new RspPageBO<>();
        result.setRows(rows);
        // Without a page the total is the number of rows given, so 3 rows give 3, and rows must
        // not be null then. With a page the total is page.getTotalCount(), which can exceed the
        // rows on this page.
        result.setRecordsTotal(page == null ? rows.size() : page.getTotalCount());
        result.setRespCode(SUCCESS);
        result.setRespDesc("成功");
        return result;
    }

    private static <T> Response<T> of(String respCode, String respDesc, T data) {
        Response<T> response = new Response<>();
        response.setRespCode(respCode);
        response.setRespDesc(respDesc);
        response.setData(data);
        return response;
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
