package com.elreno.base.cache;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's framework class of this name: a cache of byte values in memory, whose
 * timed entries expire.
 */
public class CacheManager {

    private final Map<ByteBuffer, Entry> entries = new ConcurrentHashMap<>();

    public void set(byte[] key, byte[] value) {
        entries.put(ByteBuffer.wrap(key.clone()), new Entry(value, Long.MAX_VALUE));
    }

    public void set(byte[] key, byte[] value, int seconds) {
        entries.put(ByteBuffer.wrap(key.clone()), new Entry(value, System.currentTimeMillis() + seconds * 1000L));
    }

    public byte[] get(byte[] key) {
        ByteBuffer k = ByteBuffer.wrap(key);
        Entry entry = entries.get(k);
        if (entry == null) {
            return null;
        }
        if (entry.expireAt <= System.currentTimeMillis()) {
            entries.remove(k, entry);
            return null;
        }
        return entry.value;
    }

    public void del(byte[] key) {
        entries.remove(ByteBuffer.wrap(key));
    }

    private static class Entry {

        private final byte[] value;

        private final long expireAt;

        private Entry(byte[] value, long expireAt) {
            this.value = value;
            this.expireAt = expireAt;
        }
    }
}
