/*
 * Checks that two chat lines are buffered and shown joined by a newline, and that the conversation
 * line follows them.
 */
package com.garviria.neoforge;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ExampleTest {
    @Test
    public void playerSeesChatThenLine() {
        assertEquals(List.of("Saved\nSam joined", "Hello"), Example.run("Saved", "Sam joined", "Hello"));
    }
}
