/*
 * One color entry: an ID, a phrase, an RGB triple defaulting to white with a matching hex string,
 * a Munsell string, rock and soil flags set to NO or YES, and iCount nested descriptors.
 */
package parse;

public class parseColorStruct
{
    public static final int NO  = 0;
    public static final int YES = 1;

    public String sID       = "0";
    public String sPhrase   = "";
    public int iRGB[]       = {255,255,255};
    public String sHex      = "#FFFFFF";
    public String sMunsell  = "";

    public int iCount = 0;
    public parseColorStruct descriptors[] = null;

    public int iRockColor = NO;
    public int iSoilColor = NO;
    
    
    public void delete()
    {
        sID = null;
            sPhrase = null;
            iRGB = null;
            sHex = null;
            sMunsell = null;

        // Descriptors are released recursively, but iCount itself is left unchanged.
        if(iCount != 0) {
            for(int i=0; i<iCount; i++) {
                if(descriptors[i] != null) descriptors[i].delete();
                descriptors[i] = null;
            }
        }
    }
}
