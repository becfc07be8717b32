/*
 * Holds grain texture lookup tables, with separate main and descriptor abbreviation tables,
 * modifiers and keywords, each with an int count, plus iCount parsed items; delete() clears all of
 * it.
 */
package parse;

public class parseGrainsTextureListStruct 
{
    public int iAbbrev_main = 0;
    public String sAbbrev_main[][] = null;
    public int iAbbrev_desc = 0;
    public String sAbbrev_desc[][] = null;
    public int iModifiers = 0;
    public String sModifier[][] = null;
    public int iKeywords = 0;
    public String sKeywords[][] = null;
   
    public int iCount = 0;
    public parseGrainsTextureStruct stItem[] = null;
    
    
    public void delete()
    {
        iAbbrev_main = 0;
        sAbbrev_main = null;

        iAbbrev_desc = 0;
        sAbbrev_desc = null;

        iModifiers = 0;
        sModifier = null;

        iKeywords = 0;
        sKeywords = null;

        // iCount bounds this loop, so it is reset only afterwards.
        for (int i=0; i<iCount; i++) {
            if(stItem[i] != null) stItem[i].delete();
            stItem[i] = null;
        }
        iCount = 0;
    }
}
