package Analysis;

import java.util.Arrays;
import java.util.List;

public class Analysis_2 {
	private List<Coat> coats;
	
	public Analysis_2(List<Coat> coatCollection){
		coats = coatCollection;
	}	
	
	
	/**
	 * Adds each used, numeric score into its type's attribute sum, inverting scores of inversely
	 * proportional types so that lower raw values add more. Types are shared objects, so every
	 * coat's score lands in the same sum; call DeleteAllComputedValues before a rerun or the sums
	 * keep growing.
	 */
	private void computeAttributeSums(){
		
		for(Coat coat : coats){	// For Each Firefighter Jacket End-User ensemble 
			
			for(PerformanceCharacteristic performanceChar : coat.getPerformanceCharacteristics()){
				
				// A score of 0.0 stands for a non-numeric entry, so skipping it also keeps
				// 1.0/score from dividing by zero.
				if( performanceChar.getPerformanceCharacteristicType().getUsedInComparison() && !performanceChar.getPerformanceScore().equals(0.)){
		
					if(performanceChar.isDirectlyProportional()){							
						
						performanceChar.getPerformanceCharacteristicType().setAttributeSum( 
								performanceChar.getPerformanceCharacteristicType().getAttributeSum()
								+ performanceChar.getPerformanceScore());
				
					}else{												
						performanceChar.getPerformanceCharacteristicType().setAttributeSum( 
								performanceChar.getPerformanceCharacteristicType().getAttributeSum()
								+ ( 1.0d  / performanceChar.getPerformanceScore() ) );
					}
				}
			}	
		}
	}
	
	/**
	 * A type drops out of the comparison only when its weight prints as "0.0" and some coat
	 * reports "N/A" for it. Once cleared, the flag stays false for every coat until
	 * DeleteAllComputedValues sets it back to true.
	 */
	private void assignUsedInComparison(){
		for(Coat coat : coats){	// For Each Firefighter Jacket End-User ensemble 			
			// A performanceCharType with a weight of 0.0 and an "N/A" score is removed from the comparison.
			for(PerformanceCharacteristic performanceChar : coat.getPerformanceCharacteristics()){							 			
				if( performanceChar.getPerformanceCharacteristicType().getWeight().toString().equalsIgnoreCase("0.0") 
						&& performanceChar.getPerformanceScoreAsString().equalsIgnoreCase("N/A") ){					
					performanceChar.getPerformanceCharacteristicType().setUsedInComparison(false);
				}
			}
		}
	}
	
	
	/**
	 * The max is found over all coats, so each coat's share below is relative to the best coat.
	 * For example, scores 20 and 40 on a direct type give a max of 40, so the two coats get 0.5
	 * and 1.0 of that type's weight.
	 */
	private void assignMaxAttributeScore(){
		assignUsedInComparison();	// Indicate which performance characteristics will be used/displayed in the analysis
		
		for(Coat coat : coats){	// For Each Firefighter Jacket End-User ensemble			 
			
			for(PerformanceCharacteristic performanceChar : coat.getPerformanceCharacteristics()){
				if( performanceChar.getPerformanceCharacteristicType().getUsedInComparison() && !performanceChar.getPerformanceScore().equals(0.) ){
					
					if(performanceChar.isDirectlyProportional()){
						if( (performanceChar.getPerformanceScore() > performanceChar.getPerformanceCharacteristicType().getMaxAttributeScore())){
							performanceChar.getPerformanceCharacteristicType().setMaxAttributeScore( performanceChar.getPerformanceScore() );
						}
					}else{	// Indirectly (Inversly) Proportional
						// For an inverse type the max is taken over 1/score, so the lowest raw
						// score is best. For example, scores 2 and 4 give 0.5 and 0.25, and the
						// max is 0.5.
						if( ( 1.0d / performanceChar.getPerformanceScore() ) > performanceChar.getPerformanceCharacteristicType().getMaxAttributeScore()){
							performanceChar.getPerformanceCharacteristicType().setMaxAttributeScore( 
									1.0d / performanceChar.getPerformanceScore() );
						}
					}
				}
			}
		}
		
	}
	
	/**
	 * Must run after DeleteAllComputedValues on any rerun, because weighted scores are added onto
	 * the stored value and the max is never lowered.
	 */
	public void computeWeightedCoatScores(){
		
		assignMaxAttributeScore();	// First, determine the max attribute value for every performance characteristic
		
		for(Coat coat : coats){	// For Each Firefighter Jacket End-User ensemble	
		
			for(PerformanceCharacteristic performanceChar : coat.getPerformanceCharacteristics()){	// For each of the different tests/types that an end-user ensemble is tested on (ex: thermal protection, gloves, thermal insulation)
				
				// A non-numeric score on a used type excludes the coat and ends its loop, so later
				// characteristics neither add to its score nor include it again.
				if( performanceChar.getPerformanceCharacteristicType().getUsedInComparison() ){
					
					if(!performanceChar.getPerformanceScore().equals(0.)){ // Only utilize comparisons in the analysis if they are numeric
						
						if(performanceChar.isDirectlyProportional()){
							coat.setWeightedScore((coat.getWeightedScore() 
											+ ( performanceChar.getPerformanceScore()
											/ performanceChar.getPerformanceCharacteristicType().getMaxAttributeScore()  
											* performanceChar.getPerformanceCharacteristicType().getWeight())));
						}else{	// Indirectly (Inversly) Proportional
							// For an inverse type, the reciprocal is divided by the max
							// reciprocal, so the lowest raw score earns the full weight.
							coat.setWeightedScore(coat.getWeightedScore() 
									+ ( 1.0d / performanceChar.getPerformanceScore()
									/ performanceChar.getPerformanceCharacteristicType().getMaxAttributeScore()  
									* performanceChar.getPerformanceCharacteristicType().getWeight()));		
						}
						
					}else{ // Exclude the system from the overall analysis and reset its weighted score
						coat.setIncludeInAnalysis(false);
						coat.setWeightedScore(0.);
						break;
					}				
				}else{
					if(performanceChar.getPerformanceScore().equals(0.)){
						coat.setIncludeInAnalysis(true);
					}
				}
				
							
			}
		}
	}

	/**
	 * Each coat's percentage of the total weighted score, so the percentages add up to 100. If
	 * every weighted score is 0, the division gives NaN.
	 */
	public void assignOverallFinalScore(){
		Double fullAnalysisValues = 0.0;
		
		
		for(Coat coat : coats){
			fullAnalysisValues = fullAnalysisValues
							+ coat.getWeightedScore();
		}
		
		for(Coat coat : coats){
			
			coat.setOverallFinalScore(coat.getWeightedScore() / fullAnalysisValues * 100.0);
		}			
	} 		

	public void IndexOverallFinalScore(){
		Object[] orderedCoatsArray = coats.toArray();
		// Sorting uses Coat.compareTo, so the index runs from the lowest overall final score up.
		// assignOverallFinalScore must run first, or compareTo meets a null score.
		Arrays.sort(orderedCoatsArray);
		
		// Now that it is sorted, it can be put in this indexed order
		for( int i=0; i < orderedCoatsArray.length; i++){
			Coat currentCoat = (Coat)orderedCoatsArray[i];
			currentCoat.setScoreIndex(i);
		}
	}
	
	public void DeleteAllComputedValues(){
			
		 // The types are shared, so resetting them through the first coat resets them for every
		 // coat. An empty list throws IndexOutOfBoundsException here.
		 for(PerformanceCharacteristic performanceChar : coats.get(0).getPerformanceCharacteristics()){	// For the first coat, get all the performance characteristic types
			 
			 performanceChar.getPerformanceCharacteristicType().setAttributeSum(0.);
			 performanceChar.getPerformanceCharacteristicType().setMaxAttributeScore(0.);
			 performanceChar.getPerformanceCharacteristicType().setUsedInComparison(true); 
		 }
				
		 for(Coat coat : coats){		// For Each Coat
				coat.setWeightedScore(0.);
				coat.setOverallFinalScore(0.);
				coat.setIncludeInAnalysis(true);		
			}
	     
	}

}
