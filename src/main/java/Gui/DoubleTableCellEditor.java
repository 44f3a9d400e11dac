package Gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
* Table cell editor for double values with two decimal places.
*/
public class DoubleTableCellEditor extends DefaultCellEditor {
    JFormattedTextField formattedTextField;
    NumberFormat doubleFormat;
    private Double editValue;
    boolean changedFlag = false;

    /**
     * Single-click cell editor whose field only accepts text that parses under the "0.00" pattern;
     * Enter, Up, Down and Tab all commit through the "check" action instead of their default
     * bindings.
     */
    public DoubleTableCellEditor() {
        super(new JFormattedTextField());
        super.setClickCountToStart(1);//Specify number of clicks needed to start editing
        formattedTextField = (JFormattedTextField) getComponent();

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//Define Format as decimal format with two decimal places.
        decimalFormat.setMinimumFractionDigits(2);
        DefaultFormatter fmt = new NumberFormatter(decimalFormat);
        // With invalid edits disallowed, the formatter rejects keystrokes that would make the text
        // unparseable, so the field always holds a parseable number.
        fmt.setAllowsInvalid(false);
        formattedTextField.setFormatterFactory(new DefaultFormatterFactory(fmt));
        formattedTextField.setFont(new Font("Tahoma", Font.BOLD, 12));//Set font
        formattedTextField.setForeground(new Color(255, 0, 0));

        /**
        * Overwrites action of enter key to <<"check">>. So enter key now works like "check".
        */
        formattedTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),"check");
        /**
        * Overwrites action of down key to <<"check">>. So down key now works like "check".
        */
        formattedTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,0),"check");
        /**
        * Overwrites action of up key to <<"check">>. So up key now works like "check".
        */
        formattedTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_UP,0),"check");
        /**
        * Overwrites action of tabulator key to <<"check">>. So tabulator key now works like "check".
        */
        formattedTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0),"check");

        // Runs for Enter, Up, Down and Tab. The value is committed first so that the later
        // postActionEvent makes the table stop editing with the new number.
        formattedTextField.getActionMap().put("check", new AbstractAction(){
            @Override
            public void actionPerformed(ActionEvent e){
                // Captures the value from before the commit. getValue() is null until setValue has
                // run, so reaching this line without a cell value throws a NullPointerException.
                editValue = Double.parseDouble(formattedTextField.getValue().toString());
                if (formattedTextField.isEditValid()){
                    try {
                        formattedTextField.commitEdit();
                        setChangedFlag(true);
                        if (!hasValueChanged()){
                            setChangedFlag(false);
                        }
                        // Notifies the field's action listeners, which the DefaultCellEditor
                        // delegate uses to call stopCellEditing.
                        formattedTextField.postActionEvent();
                    } catch (ParseException exc){
                    }
                }
            }
        });

    }

    /**
    * Overrides DefaultCellEditor.getTableCellEditorComponent so to return formattedTextField holding the cell value
    */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
       // The superclass returns the same shared field on every call. Setting the value here
       // replaces whatever an earlier cell left in it.
       JFormattedTextField formattedTextField = (JFormattedTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
       formattedTextField.setValue(value);
       return formattedTextField;
    }

    @Override
    public Object getCellEditorValue() {
        JFormattedTextField formattedTextField = (JFormattedTextField) getComponent();
        return(formattedTextField.getValue()); /**return value of formattedTextField*/
    }

    @Override
    public boolean stopCellEditing() {
        // Commits any pending text before the superclass stops editing, so getCellEditorValue
        // returns what was typed rather than the last committed value.
        JFormattedTextField formattedTextField = (JFormattedTextField) getComponent();
        if(formattedTextField.isEditValid()) {
            try {
                formattedTextField.commitEdit();
            } catch (ParseException exc){
                }
            }
        return super.stopCellEditing();
        }

    @Override
    public void cancelCellEditing() {
        super.cancelCellEditing();
    }

    public void setChangedFlag(boolean value){
        changedFlag = value;
    }

    public boolean getChangedFlag(){
        return changedFlag;
    }

    protected boolean hasValueChanged(){
        if (!editValue.equals(Double.parseDouble(formattedTextField.getValue().toString()))){
            return true;
        } else {
            return false;
        }
    }

}
