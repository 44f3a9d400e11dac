/*
 * Checks Analysis_2 against the bundled coat data. The tests cover how scores are parsed from
 * text, the ranking under default weights, exclusion of coats whose scores are not numbers, and
 * types where a lower score is better. The helpers address a characteristic by coat position and
 * type position. Weights are set through the first coat only, and the four analysis steps run in
 * the same order MainFrame.rankCoats uses.
 */
package Analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import model.InitData;

public class AnalysisTest {

    List<Coat> coats = new InitData().getCoatCollection();

    /**
     * Type positions follow the order checked in InitDataTest, so 8 is SW, 9 is TLBS, 10 is TPP
     * and 12 is VFCL.
     */
    PerformanceCharacteristic performanceChar(int coat, int type) {
        return coats.get(coat).getPerformanceCharacteristics().get(type);
    }

    /**
     * Going through coat 0 reaches every coat, because all coats share the same type objects.
     */
    void useDefaultWeights() {
        for (PerformanceCharacteristic performanceChar : coats.get(0).getPerformanceCharacteristics()) {
            performanceChar.getPerformanceCharacteristicType().setWeight(performanceChar.getPerformanceCharacteristicType().getDefaultWeight());
        }
    }

    void runAnalysis(Analysis_2 analysis) {
        analysis.DeleteAllComputedValues();
        analysis.computeWeightedCoatScores();
        analysis.assignOverallFinalScore();
        analysis.IndexOverallFinalScore();
    }

    @Test
    public void parsesEveryScoreForm() {
        assertEquals(2.1, performanceChar(0, 0).getPerformanceScore(), 0.0);   // plain
        assertEquals(150.0, performanceChar(1, 1).getPerformanceScore(), 0.0); // ~150
        assertEquals(38.0, performanceChar(2, 10).getPerformanceScore(), 0.0); // 36/40
        assertEquals(0.0, performanceChar(2, 9).getPerformanceScore(), 0.0);   // N/A
        assertEquals("N/A", performanceChar(2, 9).getPerformanceScoreAsString());
        // "36/40" gives its midpoint 38.0, but a range with spaces around the slash is not read as
        // a number and scores 0.0.
        PerformanceCharacteristic spaced = new PerformanceCharacteristic(performanceChar(0, 0).getPerformanceCharacteristicType());
        spaced.setPerformanceScore("10 / 20");
        assertEquals(0.0, spaced.getPerformanceScore(), 0.0);
    }

    @Test
    public void ranksCoatsByDefaultWeights() {
        useDefaultWeights();
        Analysis_2 analysis = new Analysis_2(coats);
        for (int run = 0; run < 2; run++) { // a rerun after DeleteAllComputedValues gives the same results
            runAnalysis(analysis);
            double total = 0;
            for (Coat coat : coats) {
                total += coat.getOverallFinalScore();
            }
            // The overall scores add up to 100 across all coats, so each one is a share of that
            // total; Sample Coat A's share is about 21.488.
            assertEquals(100.0, total, 1e-9);
            assertEquals(21.488, coats.get(0).getOverallFinalScore(), 0.001);
            assertEquals(5, coats.get(0).getScoreIndex());      // Sample Coat A is best
            assertFalse(performanceChar(0, 9).getPerformanceCharacteristicType().getUsedInComparison()); // TLBS: 0.0 and N/A
            assertTrue(performanceChar(0, 12).getPerformanceCharacteristicType().getUsedInComparison());
            assertFalse(coats.get(5).getIncludeInAnalysis());   // N/A on the weighted VFCL
            // An excluded coat gets index 0, while the best of the six gets index 5.
            assertEquals(0, coats.get(5).getScoreIndex());
            assertTrue(coats.get(2).getIncludeInAnalysis());
        }
    }

    @Test
    public void nonNumericScoreExcludesCoat() {
        useDefaultWeights();
        performanceChar(2, 0).setPerformanceScore("N/A"); // before later scores and the N/A on the dropped TLBS
        performanceChar(3, 0).setPerformanceScore(".");
        runAnalysis(new Analysis_2(coats));
        for (int coat = 2; coat <= 3; coat++) {
            assertFalse(coats.get(coat).getIncludeInAnalysis());
            // An excluded coat contributes no score at all.
            assertEquals(0.0, coats.get(coat).getOverallFinalScore(), 0.0);
        }
    }

    @Test
    public void inverselyProportionalTypeFavoursLowerScore() {
        for (PerformanceCharacteristic performanceChar : coats.get(0).getPerformanceCharacteristics()) {
            // With every other weight at zero, only SW decides the ranking.
            performanceChar.getPerformanceCharacteristicType().setWeight(0.0);
        }
        performanceChar(0, 8).getPerformanceCharacteristicType().setWeight(1.0); // SW, lowest in Sample Coat B
        runAnalysis(new Analysis_2(coats));
        // SW is treated inversely, so Sample Coat B, with the lowest SW, gets the top index 5.
        assertEquals(5, coats.get(1).getScoreIndex());
        assertEquals(0, coats.get(2).getScoreIndex()); // Sample Coat C is heaviest
        assertTrue(coats.get(5).getIncludeInAnalysis()); // VFCL with 0.0 drops out, so its N/A no longer counts
    }
}
