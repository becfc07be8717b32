/*
 * Holds color lookup tables, each String table paired with an int count, plus two parseColorStruct
 * arrays whose used lengths are iColors and iCount; delete() clears all of them.
 */
package parse;

public class parseColorListStruct 
{
    public int iAbbrev = 0;
    public String sAbbrev[][] = null;
    public int iModifiers = 0;
    public String sModifier[][] = null;
    public int iKeywords = 0;
    public String sKeywords[][] = null;
   
    public int iColors = 0;
    public parseColorStruct stColors[] = null;
    
    public int iCount = 0;
    public parseColorStruct stItem[] = null;
    
    
    public void delete()
    {
        iAbbrev = 0;
        sAbbrev = null;

        iModifiers = 0;
        sModifier = null;

        iKeywords = 0;
        sKeywords = null;

        // Null slots are skipped, and the count is zeroed only after the loop because it is the
        // loop bound.
        for (int i=0; i<iColors; i++) {
            if(stColors[i] != null) stColors[i].delete();
            stColors[i] = null;
        }
        iColors = 0;

        for (int i=0; i<iCount; i++) {
            if(stItem[i] != null) stItem[i].delete();
            stItem[i] = null;
        }
        iCount = 0;
    }
}
