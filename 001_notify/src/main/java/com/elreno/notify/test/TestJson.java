/*
 * A plain bean holding an id and a name; CacheUtilsTest stores one as JSON and expects both fields
 * back through the getters.
 */
package com.elreno.notify.test;

/**
 * A sample object with an id and a name.
 */
public class TestJson {

    private String id;

    private String name;

    public TestJson() {
    }

    public TestJson(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
