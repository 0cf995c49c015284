/*
 * Exercises CacheUtils against a CacheManager. Strings and JSON-serialized objects round-trip,
 * removed and unknown keys answer null, and entries given a lifetime expire while untimed ones
 * stay.
 */
package com.elreno.notify.caches;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.elreno.base.cache.CacheManager;
import com.elreno.notify.test.TestJson;

import org.junit.jupiter.api.Test;

class CacheUtilsTest {

    /**
     * JUnit creates a test instance per method, so each test gets its own empty cache.
     */
    private final CacheManager cache = new CacheManager();

    @Test
    void putsGetsAndRemovesStringsAndJson() {
        // The non-ASCII value checks that the string survives storage unchanged.
        CacheUtils.putString("s", "värde", cache);
        CacheUtils.putJson("j", new TestJson("id1", "name1"), cache);
        assertEquals("värde", CacheUtils.getString("s", cache));
        TestJson back = CacheUtils.getJson("j", TestJson.class, cache);
        assertEquals("id1", back.getId());
        assertEquals("name1", back.getName());
        CacheUtils.remove("s", cache);
        assertNull(CacheUtils.getString("s", cache));
        assertNull(CacheUtils.getJson("missing", TestJson.class, cache));
    }

    @Test
    void aTimedEntryIsGoneAfterItsLifetime() throws InterruptedException {
        // The trailing 1 is the lifetime; the test expects it gone after the 1100 ms sleep below,
        // while kept has none.
        CacheUtils.putString("s", "v", cache, 1);
        CacheUtils.putJson("j", new TestJson("id1", "name1"), cache, 1);
        CacheUtils.putString("kept", "v", cache);
        assertEquals("v", CacheUtils.getString("s", cache));
        Thread.sleep(1100);
        assertNull(CacheUtils.getString("s", cache));
        assertNull(CacheUtils.getJson("j", TestJson.class, cache));
        assertEquals("v", CacheUtils.getString("kept", cache));
    }
}
