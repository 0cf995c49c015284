/*
 * Static helpers that store and read cache entries by string key. Keys and string values are
 * converted to UTF-8 bytes, and objects to JSON bytes, before they reach the CacheManager. Readers
 * return null for an absent or empty value, and the overloads that take seconds pass an expiry
 * through to the cache.
 */
package com.elreno.notify.caches;

import com.elreno.base.cache.CacheManager;
import com.elreno.notify.api.codec.json.JsonUtils;
import com.elreno.notify.api.util.ObjectUtils;

public class CacheUtils {
	public static final void putJson(String key, Object v, CacheManager cache) {
		put(key, JsonUtils.toByte(v), cache);
	}

	public static final void putString(String key, String v, CacheManager cache) {
		cache.set(bytes(key), bytes(v));
	}

	public static final void putJson(String key, Object v, CacheManager cache, int seconds) {
		put(key, JsonUtils.toByte(v), cache, seconds);
	}

	public static final void putString(String key, String v, CacheManager cache, int seconds) {
		cache.set(bytes(key), bytes(v), seconds);
	}

	public static final void put(String key, byte[] v, CacheManager cache) {
		cache.set(bytes(key), v);
	}

	public static final void put(String key, byte[] v, CacheManager cache, int seconds) {
		cache.set(bytes(key), v, seconds);
	}

	public static final <T> T getJson(String key, Class<T> clz, CacheManager cache) {
		byte[] v = get(key, cache);
		// An absent key and a stored empty array both give null here, so the JSON decoder never
		// receives them.
		if (ObjectUtils.isEmpty(v)) {
			return null;
		}
		return JsonUtils.decode(v, clz);
	}

	public static final String getString(String key, CacheManager cache) {
		try {
			byte[] val = cache.get(bytes(key));

			if (ObjectUtils.isEmpty(val)) {
				return null;
			}

			return new String(cache.get(bytes(key)), "UTF-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static final byte[] get(String key, CacheManager cache) {
		return cache.get(bytes(key));
	}

	public static final void remove(String key, CacheManager cache) {
		byte[] k = bytes(key);
		cache.del(k);
	}

	private static final byte[] bytes(String str) {
		try {
			// A null key throws NullPointerException here, and the catch below rethrows it
			// wrapped.
			return str.getBytes("UTF-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The private constructor keeps the class from being instantiated.
	 */
	private CacheUtils() {
	}
}
