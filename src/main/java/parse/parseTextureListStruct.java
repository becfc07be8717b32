/*
 * Holds texture lookup tables: iColors color names with their RGB rows, abbreviation, modifier and
 * keyword tables with counts, and iCount parsed parseTextureStruct items; delete() clears them
 * all.
 */
package parse;

public class parseTextureListStruct 
{
    public int iColors = 0;
    public String sColors[] = null;
    public int iRGB[][] = null;
    public int iAbbrev = 0;
    public String sAbbrev[][] = null;
    public int iModifiers = 0;
    public String sModifier[][] = null;
    public int iKeywords = 0;
    public String sKeywords[][] = null;
   
    public int iCount = 0;
    public parseTextureStruct stItem[] = null;
    
    
    public void delete()
    {
        iColors = 0;
        sColors = null;
        iRGB = null;

        iAbbrev = 0;
        sAbbrev = null;

        iModifiers = 0;
        sModifier = null;

        iKeywords = 0;
        sKeywords = null;

        // Null slots are skipped, and iCount is zeroed after the loop it bounds.
        for (int i=0; i<iCount; i++) {
            if(stItem[i] != null) stItem[i].delete();
            stItem[i] = null;
        }
        iCount = 0;
    }
}
