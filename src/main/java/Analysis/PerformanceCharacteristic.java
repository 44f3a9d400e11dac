package Analysis;

public class PerformanceCharacteristic {
	
	private String title;
		
	private Double performanceScore;
	private String sPerformanceScore;
		
	private PerformanceCharacteristicType performanceCharType;
	
	public PerformanceCharacteristic( PerformanceCharacteristicType charType){

		performanceCharType = charType;
	}

	public String getTitle() {
		return title;
	}
	
	public void setTitle(String charTitle) {
		title = charTitle;
	}
	
	public String getPerformanceScoreAsString() {
		return sPerformanceScore;
	}
	
	public Double getPerformanceScore() {
		return performanceScore;
	}

	/**
	 * Parses the text into a number. Plain digits are read as they are, "~x" is read as x, and
	 * "a/b" gives the average, so "10/20" becomes 15.0. Any other text becomes 0.0, which marks a
	 * non-numeric score.
	 */
	public void setPerformanceScore(String charPerformanceScore) {		
		sPerformanceScore = charPerformanceScore;	
		
		try{			
			if(isNumeric(sPerformanceScore)){
				performanceScore = Double.valueOf( sPerformanceScore);
			}else{										
	    		// A negative or signed number fails isNumeric and, without "~" or "/", ends up as
	    		// 0.0.
	    		if( sPerformanceScore.startsWith("~")){
	    			performanceScore = Double.valueOf(sPerformanceScore.substring(1));
	    		}else{
	    			if( sPerformanceScore.contains("/")){					// If the string contains a "/"...
	    				boolean isNumber = false;
	    				for( int i=0; i<sPerformanceScore.length(); i++){		// Make sure it contains ONLY numbers and a "/"
	    					if(Character.isDigit(sPerformanceScore.charAt(i)) || (Character.toString(sPerformanceScore.charAt(i)).equalsIgnoreCase("/"))){
	    						isNumber = true;		
	    					}else{
	    						isNumber = false;
	    			    		// A character other than a digit or "/" marks the score as
	    			    		// non-numeric, so "10 / 20" gives 0.0.
	    			    		performanceScore = 0.0;
	    						break;	// No sense in looking for any further patterns, User has entered an invalid string representing a number
	    					}
	    				}
	    				if(isNumber){	// Average the numbers on either side of the "/"
	    					int index = sPerformanceScore.indexOf("/");						
	    					// More than one "/" makes the second part unparseable. The
	    					// NumberFormatException is then caught, and the score becomes 0.0.
	    					performanceScore = (Double.valueOf(sPerformanceScore.substring(0,index)) + Double.valueOf(sPerformanceScore.substring(index+1)))/2;  
	    				}
	    			}else{												// ...otherwise mark as non-numeric for GUI
	    				performanceScore = 0.0;			
	    			}					
	    		}			
			}
		} catch (NumberFormatException e ) {
			// Text that still fails to parse, for example "." or "1.2.3", is marked non-numeric
			performanceScore = 0.0;
			System.err.println("setPerformanceScore() PerformanceCharacteristic  Caught NumberFormatException: " + e.getMessage());

		}
	}
	
	public PerformanceCharacteristicType getPerformanceCharacteristicType(){
		return performanceCharType;
	}
	
	public void setPerformanceCharacteristicType( PerformanceCharacteristicType charPerformanceCharType){
		performanceCharType = charPerformanceCharType;
	}
	
	// Relationship of a Performance Characteristic:
	//  	Directly Proportional: The higher AttributeValue is, the better the rating will be, 
	//		Indirectly or  Inversely Proportional: The lower an AttributeValue is, the better the rating will be
	public boolean isDirectlyProportional() {
		
		// Any relationship text other than this exact string is treated as inverse.
		if( this.performanceCharType.getRelationship().equals("Directly Proportional")){
			return true;
		}else{						
			return false;
		}
	}
	
	// A score of zero marks a non-numeric value
	public boolean isPerformanceScoreNumeric(Double performanceScore) {

		if(performanceScore.doubleValue() != 0){
			return true;
		}else{						
			return false;
		}
	}
		
	/**
	 * An empty string counts as numeric here, and Double.valueOf on it then throws
	 * NumberFormatException.
	 */
	private boolean isNumeric(String str){

		boolean isNumber = true;
		
      for(int i = 0; i < str.length();i++){
        if(Character.isDigit(str.charAt(i))||Character.toString( str.charAt(i)).equalsIgnoreCase(".") ){
          isNumber = true;
        }else{
          isNumber = false;
          break;
        }
      }
    return isNumber;
	}
}
