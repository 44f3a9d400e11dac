package model;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Creates DataSet from an .XML resource document.
 */
public class DataSet {

    /**
     * Reads the bundled XML once, at construction, into fixed-size arrays. A parse or I/O error is
     * printed and leaves the arrays empty, with the row count at 0.
     */
    private Document document;
    private NodeList nodeList;
    private NodeList performCharNodeList;

    private int headerIt = 0; /** HeaderIterator -> Counts how many child nodes are in <<CoatCombination>> Node in file. Imported information's are used as table header.*/
    private int dataElementIt = 0; /** Counts each data element inside row. Used to navigate through array.*/
    private int dataRowIt = 0; /** Counts each row iteration in readed material.Used to navigate through array.*/
    private int dataRowCount = 0; /** Counts and stores how many rows data file has. */

    private String[] columnNames = new String[19]; /**Contains table header imported from file.*/
    /**
     * At most 41 coat rows by 19 columns. A larger file throws ArrayIndexOutOfBoundsException.
     */
    private Object[][] data = new Object[41][19]; /** Contains data imported from file. Array size hard coded, acts more as a place holder but could be used as array of static size */
    /**
     * At most 13 characteristic rows by 8 values. getPerformanceCharRowCount always reports 13,
     * however many rows the file holds.
     */
    private Object[][] performanceChars = new Object[13][8]; /** Contains PerformanceCharacteristic string. Array size hard coded, acts more as a place holder but could be used as array of static size */
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();/*Creating object for parsing XML document*/

    public DataSet() {
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();//initiate document builder
            // getResource returns null if the file is missing, so this throws a
            // NullPointerException that none of the catch blocks below handle.
            document = builder.parse(getClass().getResource("/project/FireCoatsData.xml").toString());/**FireCoatsData.xml must be located in the project folder on the classpath.*/
            nodeList = document.getElementsByTagName("CoatCombination");//Create nodeList with every CoatCombination node
            for (int i = 0; i < nodeList.getLength(); i++) {
                if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE) {//check if element node
                    for (int r = 0; r < nodeList.item(i).getChildNodes().getLength(); r++) {//iterates through child nodes
                        if (nodeList.item(i).getChildNodes().item(r).getNodeType() == Node.ELEMENT_NODE) {// node r child
                            // Only the first CoatCombination supplies column names, so every later
                            // row is assumed to have the same child elements in the same order.
                            if (i == 0) {/** We need to do it only one time. We create Table Header */
                                columnNames[headerIt] = nodeList.item(i).getChildNodes().item(r).getNodeName();
                                headerIt++;
                            }
                            // A child element with no content has no first child, so this throws a
                            // NullPointerException, unlike the "empty" handling for
                            // characteristics.
                            data[dataRowIt][dataElementIt] = nodeList.item(i).getChildNodes().item(r).getFirstChild().getNodeValue();
                            /**
                            * At [dataRowIt][dataElementIt] is stored value of single datatable cell.
                            */
                            dataElementIt++;
                        }
                    }
                    // Resets the column cursor for the next row. dataRowIt only advances for
                    // element nodes, so array rows stay contiguous.
                    dataElementIt = 0;
                    dataRowIt++;
                }
            }
            performCharNodeList = document.getElementsByTagName("PerformanceCharacteristic");//Create nodeList with every PerformanceCharacteristic nodes.
            // Saves the coat row count before dataRowIt is reused as the row cursor for
            // characteristics.
            dataRowCount = dataRowIt;/** Count and store amount of (how many) rows there are in data table.*/
            dataRowIt = 0; /** Table Iterator Reset*/
            for (int l = 0; l < performCharNodeList.getLength(); l++) {
                if (performCharNodeList.item(l).getNodeType() == Node.ELEMENT_NODE) {//check if element node
                    for (int x = 0; x < performCharNodeList.item(l).getChildNodes().getLength(); x++) {//eg. iterates through PerformanceCharacteristic
                        if (performCharNodeList.item(l).getChildNodes().item(x).getNodeType() == Node.ELEMENT_NODE) {// node x child
                            if (performCharNodeList.item(l).getChildNodes().item(x).getFirstChild() == null) {
                              /**
                              * If there is no PerformanceCharacteristic value in XML file, then we store string "empty" into that table cell.
                              */
                              performanceChars[dataRowIt][dataElementIt] = "empty";
                            } else {
                                performanceChars[dataRowIt][dataElementIt] = performCharNodeList.item(l).getChildNodes().item(x).getFirstChild().getNodeValue();
                                /**
                                * At [dataRowIt][dataElementIt] is stored data value of single PerformanceCharacteristicCell.
                                */
                            }
                            dataElementIt++;
                        }
                    }
                    // Each PerformanceCharacteristic element becomes one row. For example, three
                    // elements with five children each fill rows 0 to 2, columns 0 to 4.
                    dataElementIt = 0;
                    dataRowIt++;
                }
            }
        } catch (SAXParseException spe) {
            /**
            * Some of XML parsing errors.
            */
            System.out.println("\n** Parsing error, line " + spe.getLineNumber()
            + ", uri " + spe.getSystemId());
            System.out.println("   " + spe.getMessage() );
            // Reports the wrapped cause when there is one, since it usually carries the real
            // error.
            Exception x = spe;
            if (spe.getException() != null) {
                x = spe.getException();
            }
            x.printStackTrace();
        } catch (SAXException sxe) {
            Exception x = sxe;
            if (sxe.getException() != null) {
                x = sxe.getException();
            }
            x.printStackTrace();
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public int getRowCount() {
        return this.dataRowCount;
    }

    public Object getDataValueAt(int row, int col) {
        return data[row][col];
    }

    public Object getData(){
        return this.data;
    }

    public Object getPerformanceCharDataValueAt(int row, int col) {
        return performanceChars[row][col];
    }

    public Object getPerformanceCharData() {
        return this.performanceChars;
    }

    public int getPerformanceCharRowCount() {
        return this.performanceChars.length;/**returns first array length */
    }

}
