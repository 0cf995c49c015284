package com.elreno.common.exception;

/**
 * Stand-in for the maker's framework class of this name: a business error with its code.
 */
public class BusinessException extends Exception {

    private final String code;

    public BusinessException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
