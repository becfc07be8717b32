package parse;

/**
 * A rock column symbol entry that can nest descriptor entries of the same type.
 */
public class parseRockColumnSymbolsStruct
{
    public String sID       = "0";
    public String sPhrase   = "";

    public int iCount = 0;
    public parseRockColumnSymbolsStruct descriptors[] = null;


    /**
     * Recurses into nested descriptors. The array and iCount are left as they are and only the
     * slots are emptied, so a second call does no more.
     */
    public void delete()
    {
        sID = null;
        sPhrase = null;

        // A count of zero skips the array, which may then be null.
        if(iCount != 0) {
            for(int i=0; i<iCount; i++) {
                if(descriptors[i] != null) descriptors[i].delete();
                descriptors[i] = null;
            }
        }
    }
}
