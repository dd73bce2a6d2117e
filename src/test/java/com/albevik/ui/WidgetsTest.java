package com.albevik.ui;

import static org.junit.Assert.assertEquals;

import com.albevik.AppTestBase;
import com.albevik.ui.widget.LoadStatusFramLayout;
import com.albevik.ui.widget.MoneyEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Widgets that other parts' pages use: the price field of the goods forms, the load-status frame of the rating pages. */
public class WidgetsTest extends AppTestBase {

    @Test
    public void aPriceWithTwoDecimalsKeepsItsIntegerPartEditable() {
        MoneyEditText price = new MoneyEditText(RuntimeEnvironment.getApplication());
        price.setText("12.34");

        price.getText().insert(0, "5");
        assertEquals("512.34", price.getText().toString());
        price.getText().append("6"); // a third decimal is still refused
        assertEquals("512.34", price.getText().toString());
    }

    @Test
    public void tappingTheNoDataPageWithNothingToReloadLeavesItShown() {
        LoadStatusFramLayout status = new LoadStatusFramLayout(RuntimeEnvironment.getApplication());
        status.setCurrentStatus(2);

        status.getCurrentView(2).performClick();

        assertEquals(2, status.getCurrentStatus());
    }
}
