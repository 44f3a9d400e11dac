/*
 * Reads one characteristic definition per row of the performance-characteristic table, from a
 * static cursor, so types must be built in table order. Every coat's PerformanceCharacteristic for
 * a type points at the same object. For that reason attributeSum, maxAttributeScore and
 * usedInComparison hold comparison-wide state rather than per-coat state.
 */
package Analysis;

import model.DataSet;

public class PerformanceCharacteristicType {

	private String group;
	
	private int type;
	
	private String fullName;
	private String fullDescription;
	private String abbreviation;
	private String unit;
	
	/**
	 * Maps each abbreviation read from the table to a distinct code from 5 to 17; the constant
	 * name must match the abbreviation text exactly.
	 */
	public enum PerformCharType{ 
		TPP(15),
		VFCL(17),
		TT(16),
		GS(10),
		ACS10(5),
		AH18(6),
		LR(11),
		FCF(8),
		FCW(9),
		SW(13),
		ST(12),
		BREATH(7),
		TLBS(14);

		private final int value;
		PerformCharType(int i){ value = i; }
	}
		
	private Double defaultWeight = 0.0;
	/**
	 * Only the exact text "Directly Proportional" makes higher scores better; any other text gets
	 * the inverse treatment, scored by its reciprocal.
	 */
	private String relationship;
	private String rangeBegin, rangeEnd;
	/**
	 * Weight the analysis multiplies into each coat's score; the constructor leaves it at 0.0,
	 * apart from defaultWeight.
	 */
	private Double weight = 0.0;



	/**
	 * Accumulated over all coats from each nonzero score, or its reciprocal for inverse types. The
	 * maximum divides each coat's value, so with scores 2 and 4 on an inverse type it becomes 0.5
	 * and the coat scoring 2 gets the full weight.
	 */
	private Double attributeSum = 0.0;
	private Double maxAttributeScore = 0.0;
	
	/**
	 * Turned off when the weight prints as 0.0 and a coat's score text is N/A; set back to true
	 * when computed values are cleared.
	 */
	private boolean usedInComparison = true;
	
	private static int nextRow = 0;

	public PerformanceCharacteristicType(DataSet data){
		
		try {
			int col = 0;
			fullName = data.getPerformanceCharDataValueAt(nextRow, col).toString(); 						col++;
			abbreviation = data.getPerformanceCharDataValueAt(nextRow, col).toString();					col++;
			fullDescription = data.getPerformanceCharDataValueAt(nextRow, col).toString();					col++;
			unit = data.getPerformanceCharDataValueAt(nextRow, col).toString(); 							col++;
			// A blank default weight, stored as "empty", stays 0.0. Other non-numeric text throws
			// NumberFormatException, which is not caught here.
			defaultWeight = "empty".equals(data.getPerformanceCharDataValueAt(nextRow, col)) ? 0.0 : Double.parseDouble(data.getPerformanceCharDataValueAt(nextRow, col).toString());col++;
			relationship = data.getPerformanceCharDataValueAt(nextRow, col).toString();					col++;		
			rangeBegin = data.getPerformanceCharDataValueAt(nextRow, col).toString(); 						col++;
			rangeEnd = data.getPerformanceCharDataValueAt(nextRow, col).toString();						col++;
			
			// An abbreviation matching no constant makes valueOf throw IllegalArgumentException,
			// which the catch below does not handle, and the cursor then stays on this row.
			type = PerformCharType.valueOf(abbreviation).value;
			
			nextRow++;
			
			if(nextRow == data.getPerformanceCharRowCount()){
				nextRow = 0;
			}
			
			} catch (ArrayIndexOutOfBoundsException e) {		// A malformed row is reported instead of stopping the app
				System.err.println("PerformanceCharacteristicType "  + nextRow + " Caught " + 
					"ArrayIndexOutOfBoundsException: " + e.getMessage());
			}
		
	}
	
	
	public String getGroup(){
		return group;
	}
	
	public void setGroup(String charGroup){
		group = charGroup;
	}

	public int getType(){
		return type;
	}
	
	public String getFullName(){
		return fullName;
	}
	
	public void setFullName(String charFullName){
		fullName = charFullName;
	}
	
	public String getFullDescription(){
		return fullDescription;
	}
	
	public void setFullDescription(String charFullDescription){
		fullDescription = charFullDescription;
	}
	
	public String getAbbreviation(){
		return abbreviation;
	}
	
	public void setAbbreviation(String charAbbreviation){
		abbreviation = charAbbreviation;
	}
	
	public String getUnit(){
		return unit;
	}
		
	public void setUnit(String charUnit){
		unit = charUnit;
	}
		
	public Double getDefaultWeight(){
		return defaultWeight;
	}
		
	public void setDefaultWeight(Double charDefaultWeight){
    	defaultWeight = charDefaultWeight;
	}
	
	public String getRelationship(){
		return relationship;
	}
	
	public void setRelationship(String charRelationship){
		relationship = charRelationship;
	}
	
	public String getRangeBegin(){
		return rangeBegin;
	}
	
	public void setRangeBegin(String charRangeBegin){
		rangeBegin = charRangeBegin;
	}
	
	public String getRangeEnd(){
		return rangeEnd;
	}
	
	public void setRangeEnd(String charRangeEnd){
		rangeEnd = charRangeEnd;
	}
	
	public Double getWeight() {
		return weight;
	}
	public void setWeight(Double wt) {
		weight = wt;
	}
	
	public Double getAttributeSum() {
		return attributeSum;
	}
	public void setAttributeSum(Double sum) {
		attributeSum = sum;
	}
	
	public Double getMaxAttributeScore() {
		return maxAttributeScore;
	}
	public void setMaxAttributeScore(Double maxscore) {
		maxAttributeScore = maxscore;
	}
	
	public boolean getUsedInComparison(){
		return usedInComparison;
	}
	
	public void setUsedInComparison( boolean comparison ){
		usedInComparison = comparison;
	}

}
