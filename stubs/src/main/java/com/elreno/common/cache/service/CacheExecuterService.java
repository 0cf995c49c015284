package com.elreno.common.cache.service;

/**
 * Stand-in for the maker's framework interface of this name: loads a cached value from the
 * database by its keys.
 */
public interface CacheExecuterService<T> {

    T getParamFromDb(String... key);

    T getInnerParamFromDb(String... key);
}
