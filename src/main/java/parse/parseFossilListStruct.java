/*
 * Holds fossil lookup tables, each String table with an int count, and two parseFossilStruct
 * arrays whose used lengths are iFossil and iCount; delete() empties everything.
 */
package parse;

public class parseFossilListStruct
{
    public int iAbbrev = 0;
    public String sAbbrev[][] = null;
    public int iModifiers = 0;
    public String sModifier[][] = null;
    public int iKeywords = 0;
    public String sKeywords[][] = null;

    public int iFossil = 0;
    public parseFossilStruct stFossil[] = null;

    public int iCount = 0;
    public parseFossilStruct stItem[] = null;


    public void delete()
    {
        iAbbrev = 0;
        sAbbrev = null;
        iModifiers = 0;
        sModifier = null;
        iKeywords = 0;
        sKeywords = null;

        // Each count must not exceed its array's length, and the array may be null only while its
        // count is zero.
        for (int i=0; i<iFossil; i++) {
            if(stFossil[i] != null) stFossil[i].delete();
            stFossil[i] = null;
        }
        iFossil = 0;

        for (int i=0; i<iCount; i++) {
            if(stItem[i] != null) stItem[i].delete();
            stItem[i] = null;
        }
        iCount = 0;
    }
}
