package com.elreno.notify.api.bo;

/**
 * A request that carries one id.
 */
public class IdRequest {

    private Long data;

    public Long getData() {
        return data;
    }

    public void setData(Long data) {
        this.data = data;
    }
}
