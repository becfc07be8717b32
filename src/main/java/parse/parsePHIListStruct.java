/*
 * Holds porosity lookup tables, each String table with an int count, plus two parsePHIStruct
 * arrays whose used lengths are iPorosity and iCount; delete() empties all of them.
 */
package parse;

public class parsePHIListStruct 
{
    public int iAbbrev = 0;
    public String sAbbrev[][] = null;
    public int iModifiers = 0;
    public String sModifier[][] = null;
    public int iKeywords = 0;
    public String sKeywords[][] = null;
   
    public int iPorosity = 0;
    public parsePHIStruct stPorosity[] = null;
    
    public int iCount = 0;
    public parsePHIStruct stItem[] = null;
    
    
    public void delete()
    {
        iAbbrev = 0;
        sAbbrev = null;
        iModifiers = 0;
        sModifier = null;
        iKeywords = 0;
        sKeywords = null;

        // Null slots are skipped, each count must not exceed its array's length, and each count is
        // zeroed after the loop it bounds.
        for (int i=0; i<iPorosity; i++) {
            if(stPorosity[i] != null) stPorosity[i].delete();
            stPorosity[i] = null;
        }
        iPorosity = 0;

        for (int i=0; i<iCount; i++) {
            if(stItem[i] != null) stItem[i].delete();
            stItem[i] = null;
        }
        iCount = 0;
    }
}
