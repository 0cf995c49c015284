/*
 * Inserts exception_code rows for two service centres once, before all tests run. It then checks
 * that the cache-executer service maps an exception id to its outer or inner code and description
 * from centre 6 only, and answers an empty map otherwise.
 */
package com.elreno.notify.aop.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elreno.common.cache.service.CacheExecuterService;
import com.elreno.notify.TestContext;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExceptionInfoServiceImplTest {

    private static CacheExecuterService<Map<String, String>> service;

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void rows() {
        // Looked up by type, so the context must hold exactly one CacheExecuterService bean.
        service = TestContext.bean(CacheExecuterService.class);
        // X1 has rows in centres 6 and 5 with different codes, so the lookup must pick centre 6.
        // X2 exists only in centre 5.
        TestContext.execute("INSERT INTO exception_code (exception_id, service_center, inner_code,"
                + " inner_code_msg, outer_code, outer_code_desc) VALUES"
                + " ('X1', '6', 'I1', 'inner one', 'O1', 'outer one'),"
                + " ('X1', '5', 'I5', 'inner five', 'O5', 'outer five'),"
                + " ('X2', '5', 'I2', 'inner two', 'O2', 'outer two')");
    }

    @Test
    void answersTheCodesOfCentreSix() {
        assertEquals(Map.of("outerCode", "O1", "outerCodeDesc", "outer one"), service.getParamFromDb("X1"));
        assertEquals(Map.of("innerCode", "I1", "innerCodeDesc", "inner one"), service.getInnerParamFromDb("X1"));
    }

    @Test
    void aCodeNotHeldInCentreSixAnswersAnEmptyMap() {
        assertTrue(service.getParamFromDb("X2").isEmpty());
        assertTrue(service.getInnerParamFromDb("X2").isEmpty());
        // An id with no row in any centre also answers empty rather than null.
        assertTrue(service.getParamFromDb("none").isEmpty());
    }
}
