/*
 * Holds one row of numeric column values, which delete clears.
 */
package las;

public class lasDataStruct
{
   public int      iColumns            = 0;
   public double[] dColumn             = null;
   
   public lasDataStruct()
   {
   }
   
   public void delete()
   {
     iColumns = 0;
     dColumn = null;
   }
   
} // lasDataStruct
