package model;

import Analysis.Coat;
import Analysis.PerformanceCharacteristicType;

import java.util.ArrayList;
import java.util.List;

/**
 * Initiates table structure and create Objects Coat as well as PerformanceCharacteristicType objects
 */

public class InitData {

    DataSet data = new DataSet(); /**DataSet initialized here*/

    List<PerformanceCharacteristicType> performanceCharTypes = new ArrayList<>();
    List<Coat> coats = new ArrayList<>();

   public InitData() {
       /**
        * PerformanceCharType ArrayList getting set with initial values from XML file
        * and stored in  List<PerformanceCharacteristicType> performanceCharTypes;
        * Coat ArrayList getting set with initial values from XML file and stored in
        * List<Coat> coats collection
        */
       for(int i=0; i < data.getRowCount();i++){
           if(i == 0){
               // Builds the characteristic types once, on the first row only, always 13 of them.
               // If the data has no rows, no types and no coats are created.
               for(int r=0;r < data.getPerformanceCharRowCount();r++){ //13
                  PerformanceCharacteristicType performanceCharType = new PerformanceCharacteristicType(data);
                  performanceCharTypes.add(r, performanceCharType);
               }
           }
           // Every coat gets the same shared list of characteristic types.
           Coat newCoat = new Coat(data, performanceCharTypes);
           coats.add(i, newCoat);
       }
    }

    public List<Coat> getCoatCollection(){
        return this.coats;
    }
}
