/*
 * One texture entry: identifying strings, a symbol number, an RGB colour defaulting to white,
 * numeric values such as a percentage defaulting to 20.0, and iCount nested descriptors of the
 * same type.
 */
package parse;

public class parseTextureStruct
{
    public int id = 0;
    public String sID = "0";
    public String sName   = "";
    public String sAbrev  = "";
    public int iSymbol      = 0;
    public int iRGB[]     = {255,255,255};
    public int iEnergy    = 0;
    /**
     * Starts at -1, outside the listed 0 to 2 codes.
     */
    public int iType    = -1;       // default: 0=sand, 1=silt, 2=clay
    public String sPrimary = "";
    public String sSecondary = "";
    public String sOther   = "";
    
    public double dPercent = 20.0;
    
    public double density = 0.0;
    public double dU = 0.0;
    public double dGR = 0.0;

    public int iCount = 0;
    public parseTextureStruct descriptors[] = null;


    public void delete()
    {
        sID        = null;
        sName      = null;
            sAbrev      = null;
        sPrimary      = null;
        sSecondary    = null;
        sOther      = null;
        iRGB        = null;

        // The strings and RGB array are nulled here and in each descriptor through recursion,
        // while the numeric fields and iCount keep their values.
        if(iCount != 0) {
            for(int i=0; i<iCount; i++) {
                if(descriptors[i] != null) descriptors[i].delete();
                descriptors[i] = null;
            }
        }
    }
}
