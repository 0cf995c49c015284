/*
 * Checks that TemplateHandler.createDoc fills FreeMarker templates and wraps FreeMarker failures
 * as the cause of a RuntimeException.
 */
package com.elreno.notify.api.freemarker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import freemarker.core.InvalidReferenceException;
import freemarker.core.ParseException;

import java.util.Map;

import org.junit.jupiter.api.Test;

class TemplateHandlerTest {

    @Test
    void rendersTheStencilWithItsParams() {
        // ${name} takes "Ann" and ${n} takes 3, giving "Hello Ann, 3 new".
        assertEquals("Hello Ann, 3 new", TemplateHandler.createDoc("Hello ${name}, ${n} new", Map.of("name", "Ann", "n", 3)));
    }

    @Test
    void aBadStencilOrAMissingParamRaises() {
        // An unclosed ${ fails while parsing, whereas a well-formed reference to a missing key, as
        // below, fails only while rendering.
        RuntimeException e = assertThrows(RuntimeException.class, () -> TemplateHandler.createDoc("Hello ${name", Map.of()));
        assertTrue(e.getCause() instanceof ParseException);
        e = assertThrows(RuntimeException.class, () -> TemplateHandler.createDoc("Hello ${name}", Map.of()));
        assertTrue(e.getCause() instanceof InvalidReferenceException);
    }
}
