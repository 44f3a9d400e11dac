/*
 * Shows a window with two stacked tables. The upper table lists each performance characteristic
 * type with an editable weight. The lower table lists the coats ordered by their analysis result.
 * The constructor resets every shared type's weight to its default, builds both tables and ranks
 * once. Each committed weight is written straight into the shared type object, then rankCoats
 * reruns the analysis over the same coat list and refills the ranking model. The weight table
 * keeps no copy of the weights; it reads them from the type objects on every repaint.
 */
package Gui;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;

import Analysis.Analysis_2;
import Analysis.Coat;
import Analysis.PerformanceCharacteristic;
import Analysis.PerformanceCharacteristicType;
import model.InitData;

/**
 * Main window: the weight of each performance characteristic, and the coats ranked by them.
 */
public class MainFrame extends JFrame {
    List<Coat> coats = new InitData().getCoatCollection(); /** Coats read from the bundled data file.*/
    List<PerformanceCharacteristicType> performanceCharTypes = new ArrayList<>(); /** Types shared by every coat.*/
    /**
     * Field initializers run in declaration order, so this receives the already loaded list. The
     * analysis stores its results on these same Coat objects, which rankCoats then reads back.
     */
    Analysis_2 analysis = new Analysis_2(coats);

    JTable weightTable;
    JTable rankingTable;
    /**
     * Its rows are derived from the analysis and replaced wholesale on each ranking, so every cell
     * is read-only.
     */
    DefaultTableModel rankingModel = new DefaultTableModel(new String[]{"Name", "Outer Shell", "Moisture Barrier",
            "Thermal Liner", "Face Cloth", "Overall Final Score", "Included In Analysis"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    public MainFrame() {
        super("Fire Coats");
        // The types are shared, so the first coat's characteristics hold all of them.
        for (PerformanceCharacteristic performanceChar : coats.get(0).getPerformanceCharacteristics()) {
            PerformanceCharacteristicType performanceCharType = performanceChar.getPerformanceCharacteristicType();
            performanceCharType.setWeight(performanceCharType.getDefaultWeight());
            performanceCharTypes.add(performanceCharType);
        }

        weightTable = new JTable(new AbstractTableModel() {
            String[] columnNames = {"Performance Characteristic", "Abbreviation", "Unit", "Weight"};

            public int getRowCount() {
                return performanceCharTypes.size();
            }

            public int getColumnCount() {
                return columnNames.length;
            }

            @Override
            public String getColumnName(int column) {
                return columnNames[column];
            }

            @Override
            public Class<?> getColumnClass(int column) {
                // Declaring Double for the weight column lets JTable render and edit it as a
                // number, while the other three columns stay text.
                return column == 3 ? Double.class : String.class;
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return column == 3;/** Only the weight can be edited.*/
            }

            public Object getValueAt(int row, int column) {
                PerformanceCharacteristicType performanceCharType = performanceCharTypes.get(row);
                switch (column) {
                    case 0: return performanceCharType.getFullName();
                    case 1: return performanceCharType.getAbbreviation();
                    case 2: return performanceCharType.getUnit();
                    // Column 3, the weight, is the only case left for the default branch.
                    default: return performanceCharType.getWeight();
                }
            }

            @Override
            public void setValueAt(Object value, int row, int column) {
                // Double.valueOf throws on text that is not a number. The DoubleTableCellEditor
                // installed below refuses such text, as its test shows with "abc".
                performanceCharTypes.get(row).setWeight(Double.valueOf(value.toString()));
                // The change is announced before reranking so the edited cell repaints with the
                // new weight.
                fireTableCellUpdated(row, column);
                rankCoats();/** Every committed weight ranks the coats again.*/
            }
        });
        weightTable.getColumnModel().getColumn(3).setCellEditor(new DoubleTableCellEditor());
        rankingTable = new JTable(rankingModel);
        // The initial ranking fills the lower table before the window is shown.
        rankCoats();

        // Two rows and one column give each scroll pane half of the window height.
        getContentPane().setLayout(new GridLayout(2, 1));
        getContentPane().add(new JScrollPane(weightTable));
        getContentPane().add(new JScrollPane(rankingTable));
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(1000, 600);
    }

    /**
     * Runs the analysis with the current weights and lists the coats best first: the best coat has
     * the highest score index.
     */
    void rankCoats() {
        // Stored values are cleared first so that a repeated run after a weight edit gives the
        // same results as a first run. AnalysisTest checks this with two runs in a row.
        analysis.DeleteAllComputedValues();
        analysis.computeWeightedCoatScores();
        analysis.assignOverallFinalScore();
        analysis.IndexOverallFinalScore();

        // The list is copied so that the loaded order seen by the analysis stays unchanged. The
        // sort is descending, so score index 5 comes first and excluded coats, which get index 0,
        // sink to the bottom. List.sort is stable, so equal indices keep the load order.
        List<Coat> rankedCoats = new ArrayList<>(coats);
        rankedCoats.sort(Comparator.comparingInt(Coat::getScoreIndex).reversed());
        rankingModel.setRowCount(0);
        for (Coat coat : rankedCoats) {
            // The score is shown with two decimals, so 21.488 becomes "21.49".
            rankingModel.addRow(new Object[]{coat.getName(), coat.getOuterShell(), coat.getMoistureBarrier(),
                    coat.getThermalLiner(), coat.getFaceCloth(), String.format("%.2f", coat.getOverallFinalScore()),
                    coat.getIncludeInAnalysis()});
        }
    }

    public static void main(String[] args) {
        // The frame is built and shown on the Swing event thread.
        SwingUtilities.invokeLater(() -> new MainFrame().setVisible(true));
    }
}
