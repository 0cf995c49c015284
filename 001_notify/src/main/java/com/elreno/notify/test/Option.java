/*
 * Contract for a pair of string key and string value.
 */
package com.elreno.notify.test;

public interface Option {
    public String getKey();

    public String getValue();
}
