/*
 * One grain texture entry; iGroup starts at -1, and delete() nulls only the String fields, leaving
 * iGroup and iWeather unchanged.
 */
package parse;

public class parseGrainsTextureStruct
{
    public String sID   = "";
    public int iGroup   = -1;
    public String sGroup = "";
    public String sName  = "";
    public String sAbrev = "";
    public String sCycle = "";
    public int iWeather   = 0;
    

    public void delete()
    {
        sID = null;
        sGroup = null;
        sName = null;
        sAbrev = null;
        sCycle = null;
    }
}
