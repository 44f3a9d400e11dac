/*
 * Builds a MainFrame without showing it. With default weights, Sample Coat A ranks first and
 * Sample Coat F last. Committing 5.00 for System Weight through the real cell editor then reranks
 * the table with Sample Coat B on top.
 */
package Gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainFrameTest {

    @Test
    public void committedWeightReranksCoats() {
        MainFrame frame = new MainFrame();
        assertEquals("Sample Coat A", frame.rankingTable.getValueAt(0, 0));
        assertEquals("Sample Coat F", frame.rankingTable.getValueAt(5, 0));

        // Row 8 is SW and column 3 is the editable weight column.
        DoubleTableCellEditorTest.typeAndEnter(frame.weightTable, 8, 3, "5.00"); // System Weight
        assertEquals(5.0, frame.weightTable.getValueAt(8, 3));
        assertEquals("Sample Coat B", frame.rankingTable.getValueAt(0, 0));
        frame.dispose();
    }
}
