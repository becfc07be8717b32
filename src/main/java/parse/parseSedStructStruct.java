/*
 * One sedimentary structure entry with ID, phrase, name and abbreviation strings, plus iCount
 * nested descriptors of the same type.
 */
package parse;

public class parseSedStructStruct
{
    public String sID       = "0";
    public String sPhrase   = "";
    public String sName     = "";
    public String sAbrev    = "";


    public int iCount = 0;
    public parseSedStructStruct descriptors[] = null;


    public void delete()
    {
        sID		= null;
        sPhrase	= null;
        sName	= null;
        sAbrev	= null;

        // Releases descriptors recursively; descriptors must be non-null whenever iCount is above
        // zero.
        if(iCount != 0) {
            for(int i=0; i<iCount; i++) {
                if(descriptors[i] != null) descriptors[i].delete();
                descriptors[i] = null;
            }
        }
    }
}
