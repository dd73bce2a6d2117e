package com.albevik.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The price and stock a seller types for a spec are checked by these rules. */
public class MoneyFormatterTest {

    @Test
    public void priceAndCountThatAreNotNumbersAreRefusedNotThrown() {
        assertTrue(MoneyFormatter.hasPositivePrice("12.5"));
        assertFalse(MoneyFormatter.hasPositivePrice("."));
        assertTrue(MoneyFormatter.hasPositiveCount("3"));
        assertFalse(MoneyFormatter.hasPositiveCount("1.5"));
    }
}
