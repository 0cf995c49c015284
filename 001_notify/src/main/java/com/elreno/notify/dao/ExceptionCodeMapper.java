/*
 * Fetches one exception code by id and center id; ExceptionInfoServiceImpl calls it with center 6
 * and handles a null result.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.ExceptionCode;

public interface ExceptionCodeMapper {
    ExceptionCode selectByIdAndCenter(String id,Integer centerId);
}
