package lith.lithology;

/**
 * Groups of the rock column's lithology symbols.
 */
public class lithologyGroupsStruct
{
    public int iCount = 0;
    public String sItem[][] = null;

    /**
     * Leaves an empty table, with a count of 0 and no rows.
     */
    public void delete()
    {
        iCount = 0;
        sItem = null;
    }
}
