/*
 * Builds one coat per data row, holding its layer names, one score per characteristic type and the
 * values the analysis computes. The constructor reads the row at a static cursor shared by all
 * coats and binds each score to the shared type object. The analysis later writes weighted and
 * final scores, the inclusion flag and the rank index back through the setters, and compareTo
 * orders coats by final score.
 */
package Analysis;

import java.util.ArrayList;
import java.util.List;

import model.DataSet;

public class Coat implements Comparable{
	
	
	public int scoreIndex;
	private String name;
	private String outerShell;
	private String moistureBarrier;
	private String thermalLiner;
	private String faceCloth;
	private Double weightedScore;

	private Double overallFinalScore;
	/**
	 * Orders coats by overall final score, lowest first; both coats need that score set
	 * beforehand, because Double.compare takes the unboxed values.
	 */
	public int compareTo(Object c) {
	    Coat coat = (Coat)c; 
	   
	    return Double.compare(this.overallFinalScore, coat.overallFinalScore);
	}
	
	
	/**
	 * One entry per characteristic type, at the same index as in the type list passed to the
	 * constructor; the getter hands out this live list.
	 */
	private List<PerformanceCharacteristic> performanceCharacteristics = new ArrayList<PerformanceCharacteristic>();
	
	/**
	 * Advances once per successfully built Coat and returns to 0 when it reaches the data's row
	 * count, ready for a fresh load.
	 */
	private static int nextRow = 0;
	
	private int header =0;
	
	private boolean includeInAnalysis = true;
		
	public Coat(DataSet data, List<PerformanceCharacteristicType> performanceCharTypes){
		
		try {
			int col = 0;
			name = data.getDataValueAt(nextRow, col).toString(); 							col++;
			outerShell = data.getDataValueAt(nextRow, col).toString(); 					col++;
			moistureBarrier = data.getDataValueAt(nextRow, col).toString(); 				col++;
			thermalLiner = data.getDataValueAt(nextRow, col).toString();					col++;
			faceCloth = data.getDataValueAt(nextRow, col).toString(); 						
			weightedScore = 0.0;
								
			// col is 4 after faceCloth and is incremented before each read, so type i is read from
			// column 5 + i; with three types the scores come from columns 5, 6 and 7.
			for(int i= 0; i < performanceCharTypes.size(); i++){
				PerformanceCharacteristicType charType = performanceCharTypes.get(i);
				
				PerformanceCharacteristic perfChar = new PerformanceCharacteristic(charType);
				perfChar.setTitle(charType.getFullName());
				col++;
				perfChar.setPerformanceScore(data.getDataValueAt(nextRow, col).toString());
				perfChar.setPerformanceCharacteristicType(charType);
				this.performanceCharacteristics.add(i, perfChar);
				
			}
			
			nextRow++;
			
			if(nextRow == data.getRowCount()){
				nextRow = 0;
			}
			
			} catch (ArrayIndexOutOfBoundsException e) {		// A malformed row is reported instead of stopping the app
				// The cursor advances only after every read succeeds, so the printed number is the
				// failing row, and the next Coat reads that same row again.
				System.err.println("Coat " + nextRow + " Caught " + 
					"ArrayIndexOutOfBoundsException: " + e.getMessage());
			}
	}
	
	
    public double getWeightedScore() {
        return weightedScore;
    }

    public void setWeightedScore(Double score) {
        this.weightedScore = score;
    }

    public Double getOverallFinalScore(){
    	return overallFinalScore;
    }
    
    public void setOverallFinalScore(Double finalScore){
    	overallFinalScore = finalScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String coatName) {
        name = coatName;
    }
    
    public String getOuterShell()
    {
    	return outerShell;
    }
   
    public void setOuterShell(String coatOuterShell)
    {
    	outerShell=coatOuterShell;
    }
   
    public String getMoistureBarrier()
    {
    	return moistureBarrier;
    }
   
    public void setMoistureBarrier(String coatMoistureBarrier)
    {
    	moistureBarrier=coatMoistureBarrier;
    }
    
      
    public String getThermalLiner()
    {
    	return thermalLiner;
    }
   
    public void setThermalLiner(String coatThermalLiner)
    {
    	thermalLiner=coatThermalLiner;
    }

    
    public String getFaceCloth()
    {
    	return faceCloth;
    }
    
    public void setFaceCloth(String coatFaceCloth)
    {
    	faceCloth=coatFaceCloth;
    }
       
    public List<PerformanceCharacteristic> getPerformanceCharacteristics(){
    	return performanceCharacteristics;   	
    }
       
    public boolean getIncludeInAnalysis(){
    	return includeInAnalysis;
    }
    
    public void setIncludeInAnalysis(boolean flag){
    	includeInAnalysis = flag;
    }
    
    public int getScoreIndex(){
    	return scoreIndex;
    }
    
    public void setScoreIndex(int index){
    	scoreIndex = index;
    }
      
}
