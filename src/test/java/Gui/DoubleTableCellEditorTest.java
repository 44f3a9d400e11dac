/*
 * Drives a DoubleTableCellEditor through a real JTable that is never shown. typeAndEnter starts an
 * edit, puts text into the formatted field and fires the field's own Enter binding; MainFrameTest
 * reuses it. The test checks two things: a typed number is committed as a Double and ends the
 * edit, and text that does not parse leaves the stored value as it was.
 */
package Gui;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class DoubleTableCellEditorTest {

    /** Types the text into the cell's editor and presses Enter. */
    static void typeAndEnter(JTable table, int row, int column, String text) {
        table.editCellAt(row, column);
        // The cast expects the editor component to be a JFormattedTextField, which exists only
        // after editCellAt has started an edit.
        JFormattedTextField field = (JFormattedTextField) table.getEditorComponent();
        field.setText(text);
        // The action bound to Enter is looked up and run, so the commit takes the same path as a
        // real key press.
        Object action = field.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        field.getActionMap().get(action).actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, null));
    }

    @Test
    public void storesTypedDoubleAndRefusesText() {
        JTable table = new JTable(new DefaultTableModel(new Object[][]{{"TPP", 0.2}}, new String[]{"Name", "Weight"}));
        table.getColumnModel().getColumn(1).setCellEditor(new DoubleTableCellEditor());

        typeAndEnter(table, 0, 1, "0.35");
        assertEquals(false, table.isEditing());
        // assertEquals compares objects here, so the stored value must be a Double equal to 0.35.
        assertEquals(0.35, table.getValueAt(0, 1));

        typeAndEnter(table, 0, 1, "abc");
        // After the rejected "abc", the cell still holds the previous 0.35.
        assertEquals(0.35, table.getValueAt(0, 1));
    }
}
