/*
 * Holds sedimentary structure lookup tables with their counts and iCount parsed
 * parseSedStructStruct items; delete() clears all of them.
 */
package parse;

public class parseSedStructListStruct
{
    public int iAbbrev = 0;
    public String sAbbrev[][] = null;
    public int iModifiers = 0;
    public String sModifier[][] = null;
    public int iKeywords = 0;
    public String sKeywords[][] = null;

    public int iCount = 0;
    public parseSedStructStruct stItem[] = null;


    public void delete()
    {
        iAbbrev = 0;
        sAbbrev = null;

        iModifiers = 0;
        sModifier = null;

        iKeywords = 0;
        sKeywords = null;

        // stItem must hold at least iCount slots, and null slots are skipped.
        for (int i=0; i<iCount; i++) {
            if(stItem[i] != null) stItem[i].delete();
            stItem[i] = null;
        }
        iCount = 0;
    }
}
