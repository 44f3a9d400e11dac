/*
 * Checks that the bundled data loads as six coats, with the first coat's name and layer
 * descriptions. Every coat must hold thirteen characteristics in a fixed order, and each type
 * object must be the very instance used by the first coat. Each type also has a fixed
 * abbreviation, type code and default weight.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

import Analysis.Coat;
import Analysis.PerformanceCharacteristic;
import Analysis.PerformanceCharacteristicType;

public class InitDataTest {

    @Test
    public void loadsEveryCoatWithSharedCharacteristicTypes() {
        List<Coat> coats = new InitData().getCoatCollection();
        assertEquals(6, coats.size());
        Coat first = coats.get(0);
        assertEquals("Sample Coat A", first.getName());
        assertEquals("Aramid/PBO blend, 7.0 oz", first.getOuterShell());
        assertEquals("ePTFE laminate on aramid nonwoven", first.getMoistureBarrier());
        assertEquals("Aramid batt, two layers, quilted", first.getThermalLiner());
        assertEquals("Aramid filament, 3.4 oz", first.getFaceCloth());
        assertEquals("Sample Coat F", coats.get(5).getName());

        // The two arrays are parallel by position, matching the characteristic order.
        String[] abbreviations = {"ACS10", "AH18", "BREATH", "FCF", "FCW", "GS", "LR", "ST", "SW", "TLBS", "TPP", "TT", "VFCL"};
        // The defaults sum to 1.00: five at 0.06 give 0.30, five at 0.08 give 0.40, and BREATH
        // 0.10 plus TPP 0.20 add the rest. TLBS at 0.00 drops out of comparison.
        double[] defaultWeights = {0.06, 0.06, 0.10, 0.06, 0.06, 0.08, 0.06, 0.08, 0.08, 0.00, 0.20, 0.08, 0.08};
        for (Coat coat : coats) {
            List<PerformanceCharacteristic> performanceChars = coat.getPerformanceCharacteristics();
            assertEquals(13, performanceChars.size());
            for (int i = 0; i < 13; i++) {
                PerformanceCharacteristicType performanceCharType = performanceChars.get(i).getPerformanceCharacteristicType();
                // Identity rather than equality is asserted, which is what lets the frame and the
                // tests change a weight for all coats through coat 0.
                assertSame(first.getPerformanceCharacteristics().get(i).getPerformanceCharacteristicType(), performanceCharType);
                assertEquals(abbreviations[i], performanceCharType.getAbbreviation());
                // Type codes run from 5 to 17, five more than the position.
                assertEquals(5 + i, performanceCharType.getType());
                assertEquals(defaultWeights[i], performanceCharType.getDefaultWeight(), 0.0);
            }
        }
    }
}
