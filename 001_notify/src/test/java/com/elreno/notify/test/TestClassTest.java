/*
 * Checks that TestClass.main, given no arguments, completes without throwing.
 */
package com.elreno.notify.test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

class TestClassTest {

    @Test
    void mainRunsToTheEnd() {
        assertDoesNotThrow(() -> TestClass.main(new String[0]));
    }
}
