package lith.lithology;

/**
 * Colours of the rock column's lithology symbols.
 */
public class lithologyColorsStruct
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
