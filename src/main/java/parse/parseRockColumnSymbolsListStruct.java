/*
 * Holds rock column symbol data: foreground and background color sets and groups from the
 * lith.lithology package, String lookup tables with counts, and iCount parsed symbol items.
 */
package parse;

import lith.lithology.lithologyColorsStruct;
import lith.lithology.lithologyGroupsStruct;

public class parseRockColumnSymbolsListStruct 
{
    public lithologyColorsStruct stForeground = null;
    public lithologyColorsStruct stBackground = null;
    public lithologyGroupsStruct stGroups = null;

    public int iAbbrev = 0;
    public String sAbbrev[][] = null;
    public int iModifiers = 0;
    public String sModifier[][] = null;
    public int iKeywords = 0;
    public String sKeywords[][] = null;
   
    public int iCount = 0;
    public parseRockColumnSymbolsStruct stItem[] = null;
    
    public void delete()
    {
        // Each nested structure gets its own delete() before its reference is dropped, and a null
        // reference is skipped.
        if(stForeground != null) stForeground.delete();
        stForeground = null;
        if(stBackground != null) stBackground.delete();
        stBackground = null;
        if(stGroups != null) stGroups.delete();
        stGroups = null;
        iAbbrev = 0;
        sAbbrev = null;

        iModifiers = 0;
        sModifier = null;

        iKeywords = 0;
        sKeywords = null;

        // Entries past iCount are not visited.
        for (int i=0; i<iCount; i++) {
            if(stItem[i] != null) stItem[i].delete();
            stItem[i] = null;
        }
        iCount = 0;
    }
}
